/*
 * Fills a lazy grid with one cell per list element. The content-type and cell-drawing lambdas are
 * built once per invocation and shared by every cell.
 */
package app.feature

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import app.ui.IconGridItemLambda
import app.settings.SettingsScreen
import app.shared.IndexedListLambda

class GridItemsContent(private val items: List<*>, private val owner: SettingsScreen, private val extras: Map<*, *>, private val columns: Int) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        val contentType = IndexedListLambda(3, items)
        val itemContent = IconGridItemLambda(items, owner, extras, columns)
        // Each index goes to the item lambda together with the composer active when that cell
        // composes, and 0 as the last argument.
        lazyGridScope.items(count = items.size, contentType = contentType) { index ->
            itemContent(this, index, currentComposer, 0)
        }
    }
}
