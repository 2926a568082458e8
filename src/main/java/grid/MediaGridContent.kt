package grid

import R0.a0_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.settings2.MultiBlockLambda
import app.media.MediaItem
import picker.MediaPickerState

/** The media picker grid's content: MultiBlockLambda's grid kind, the compiled form of it. */
@Suppress("UNCHECKED_CAST")
fun MediaGridContent(
    state: MediaPickerState, onCameraClick: () -> Unit, onItemClick: (MediaItem) -> Unit, previewItem: MutableState<MediaItem?>
): LazyGridScope.() -> Unit = MultiBlockLambda(state, onCameraClick, onItemClick, previewItem as a0_2) as LazyGridScope.() -> Unit
