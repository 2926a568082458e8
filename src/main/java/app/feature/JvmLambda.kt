package app.feature

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.settings.SettingsScreen
import app.ui.grid.GridEntry
import app.ui.grid.key
import app.ui.grid.primary
import app.ui.grid.secondary
import app.ui.render.EntryRenderer
import functions.ComposeLambda1
import runtime.IntValueState

/**
 * The paper document's list (kind 0): an item per entry, drawn as the feature grid draws its entries,
 * with the entry's symbol for the current frame ([frame]) from the symbol map ([extras]).
 */
class JvmLambda(
    private val owner: SettingsScreen, private val items: List<*>, private val extras: Any?, private val state: ViewState,
    private val frame: IntValueState, private val kind: Int,
) : ComposeLambda1 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(items.size) { index ->
            val entry = items[index] as GridEntry
            val symbols = (extras as Map<*, *>)[entry.key] as List<*>?
            val symbol = symbols?.getOrNull(frame.intValue % symbols.size) as String? ?: "\u25cf"
            EntryRenderer.instance.render(entry.key, entry.primary, entry.secondary, symbol, currentComposer, 0)
        }
        return Unit
    }
}
