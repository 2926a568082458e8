package com.zalrelin.components.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The screen's width. */
@Composable
fun screenWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp
