package app.media

import androidx.compose.runtime.mutableStateOf

/** A gallery item; [id] is its media-store id, which keys it in lists; [isVideo] marks a video. */
class MediaItem(val id: Long, val isVideo: Boolean = false) {
    /** Whether the item is among the picked ones. */
    val selected = mutableStateOf(false)

    fun isSelected(): Boolean = selected.value
}
