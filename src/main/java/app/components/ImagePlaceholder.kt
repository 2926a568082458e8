package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppPalette

/** What an image slot shows before (or instead of) its image: a plain surface over the box. */
@Composable
fun BoxScope.ImagePlaceholder() = Box(Modifier.matchParentSize().background(AppPalette.surfaceVariant))
