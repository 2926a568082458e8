package com.zalrelin.components.tools

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Routes the system back press to [onBack] while the caller is composed. */
@Composable
fun BackPressHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)

@Composable
fun OnBackPressed(onBack: () -> Unit) = BackPressHandler(onBack)
