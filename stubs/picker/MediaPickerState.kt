// Stands in for the media-picker library's picker state (no registry here serves the library): the
// album shown (section, a named group of media items), the grid's scroll state, how an item is drawn,
// and each item's selection, read from the items' own picked flags.
package picker

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.list.ListableHolder
import com.zalrelin.components.tools.MediaItemContent
import app.media.MediaItem
import selection.MediaSelection

class MediaPickerState(section: ListableHolder, val itemView: MediaItemContent, val multiSelect: Boolean = true) {
    var section by mutableStateOf(section)
    val gridState = LazyGridState()

    /** The item's selection; its order counts the picked items of the album up to it. */
    fun selection(item: MediaItem): MediaSelection {
        val picked = section.items.filterIsInstance<MediaItem>().filter { it.isSelected() }
        return MediaSelection(item.isSelected(), picked.indexOf(item) + 1, multiSelect)
    }
}
