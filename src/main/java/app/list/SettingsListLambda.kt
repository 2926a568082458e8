package app.list

import R0.call
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.feature.ViewState
import app.settings.SettingsScreen
import app.ui.grid.GridEntry
import app.ui.grid.key
import app.ui.grid.primary
import app.ui.grid.secondary
import app.ui.render.EntryRenderer

/**
 * The paper document's list item (kind 1): the entries, drawn as the feature grid draws its entries,
 * each with its symbol for the current frame ([frame]) from the symbol map ([extras]).
 */
class SettingsListLambda(
    private val owner: SettingsScreen, private val items: List<*>, private val extras: Any?, private val state: ViewState,
    private val frame: MutableIntState, private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            for (item in items) {
                val entry = item as GridEntry
                val symbols = (extras as Map<*, *>)[entry.key] as List<*>?
                val symbol = symbols?.getOrNull(frame.intValue % symbols.size) as String? ?: "\u25cf"
                EntryRenderer.instance.render(entry.key, entry.primary, entry.secondary, symbol, currentComposer, 0)
            }
        }
    }
}
