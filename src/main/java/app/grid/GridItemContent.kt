package app.grid

import R0.a0_2
import R0.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.live.GridModel
import app.ui.compose.mediaItemContent
import app.media.MediaItem

/**
 * A cell of the media picker grid: the item at the index, drawn by the picker's item view with its
 * selection; a tap on the cell puts the item in [state] (the preview), the indicator calls [onSelect].
 */
class GridItemContent(
    private val items: List<*>, private val model: GridModel, private val onSelect: Function1<*, *>, private val state: a0_2,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = composer.call {
        val item = items[index] as MediaItem
        Box(
            Modifier.aspectRatio(1f).clickable { state.value = item },
            content = mediaItemContent(model.selection(item), onSelect as (MediaItem) -> Unit, item, model.itemView),
        )
    }
}
