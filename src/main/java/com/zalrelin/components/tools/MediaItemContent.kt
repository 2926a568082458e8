package com.zalrelin.components.tools

import androidx.compose.runtime.Composer
import app.media.MediaItem

/** Draws one gallery item, as the compiled picker calls it. */
interface MediaItemContent {
    fun Content(item: MediaItem, composer: Composer)
}
