/*
 * Composable slot lambda with two roles chosen by mode: mode 0 passes its ColumnScope and change
 * bits to content, and any other mode wraps a new mode-0 instance inside
 * MenuViews.CCMenuContentWrap.
 */
package app.popup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import menu.MenuViews
import Z0.e

internal class MenuContent(
    val content: Z0.d_2,
    val mode: Int
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(columnScope: ColumnScope, composer: Composer, flags: Int) {
        when (mode) {
            0 -> {
                var changed = flags
                // Without scope bits from the caller they are computed, 4 if changed and 2 if not;
                // flags 16 with an unchanged scope give 18, so the group may skip.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(columnScope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content.e(columnScope, composer, changed and 0xe)
                }
            }
            else -> {
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Dropdown content wrapped in the menu container
                    MenuViews.CCMenuContentWrap(Z0.e_2.e(385636254, MenuContent(content, 0), composer), composer, 6)
                }
            }
        }
    }
}
