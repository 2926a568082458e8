package com.zalrelin.components.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.media.MediaItem

/** The picker's item view is the app's MediaItemContent. */
typealias MediaItemView = MediaItemContent

/** MediaItemContent.Content(item, composer), called from composable code. */
@Composable
fun MediaItemContent.Content(item: MediaItem) = Content(item, currentComposer)
