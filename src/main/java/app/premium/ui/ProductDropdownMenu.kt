/*
 * Fills a dropdown menu with one item per entry of options, in list order. For each entry it
 * computes a 1-based position, asks isOptionEnabled about that position, and remembers an
 * OptionClick handler built from that result, onSelect, the position and menuState. The item's
 * content is a ProductOptionButton built from the same entry, the enabled result, selectedIndex
 * and the position. As a result, selectedIndex is matched against 1-based positions.
 */
package app.premium.ui

import androidx.compose.runtime.Composer
import lambdas.ComposableLambdas
import layout.CCDropdownMenuScope
import menu.AppMenus
import runtime.ComposerSentinels
import androidx.compose.runtime.MutableState
import runtime.*

class ProductDropdownMenu(
    val options: ArrayList<Pair<String?, String>>,
    val isOptionEnabled: ((Int) -> Boolean)?,
    val onSelect: (Int) -> Unit,
    val menuState: MutableState<Boolean>,
    val selectedIndex: Int,
) : Function3<CCDropdownMenuScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: CCDropdownMenuScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skips when the composer reports that nothing has changed.
        if ((changed and 0x11) == 16 && (composer as RuntimeComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            options.forEachIndexed { index, product ->
                val position = index + 1
                // A null isOptionEnabled counts as false for every entry. For example, with three
                // options the callback is asked about positions 1, 2 and 3, never 0.
                val enabled = isOptionEnabled?.invoke(position) ?: false
                val composerImpl = composer as RuntimeComposer
                composerImpl.startReplaceGroup(452831334)
                // Remembers the click handler until one of its inputs changes.
                val invalid = composerImpl.changed(enabled) or composerImpl.changed(onSelect) or
                    composerImpl.changed(position)
                var onClick = composerImpl.rememberedValue()
                // The handler is also built when the slot still holds the EMPTY sentinel, meaning
                // nothing has been remembered yet. Otherwise the earlier instance is reused, so
                // menuItem receives the same lambda.
                if (invalid || onClick === ComposerSentinels.EMPTY) {
                    onClick = OptionClick(enabled, onSelect, position, menuState)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val action = onClick as () -> Unit
                // The replace group that wraps the remember step is closed before the item is
                // emitted, so the item itself lies outside that group.
                composerImpl.end(false)
                // The enabled result is passed to ProductOptionButton as its selected flag, and
                // there that flag decides whether the PRO tag is shown.
                AppMenus.menuItem(
                    action, null, null, 0L, 0L, 0L, 0.0f, null, false, false,
                    ComposableLambdas.composableLambda(
                        -1357417259,
                        ProductOptionButton(product, enabled, selectedIndex, position),
                        composerImpl,
                    ),
                    composerImpl, 0, 3072, 8190,
                )
            }
        }
    }
}
