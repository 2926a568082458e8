package com.zalrelin.components.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.media.MediaItem

/** Draws one gallery item, as the compiled picker calls it; the picker's item view is one. */
interface MediaItemContent {
    fun Content(item: MediaItem, composer: Composer)
}

/** MediaItemContent.Content(item, composer), called from composable code. */
@Composable
fun MediaItemContent.Content(item: MediaItem) = Content(item, currentComposer)
