/*
 * Draws a single card icon through CardUtils.cardIcon, using the resource id and tint given at
 * construction, unless the composer is skipping this group.
 */
package app.premium.ui

import androidx.compose.runtime.Composer
import layout.CCButtonScope
import runtime.*
import ui.effects.CardUtils

class IconContentLambda(val iconRes: Int, val tint: Long) :
    Function3<CCButtonScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: CCButtonScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skips when the composer reports that nothing has changed.
        if ((changed and 0x11) == 16 && (composer as RuntimeComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            CardUtils.cardIcon(iconRes, null, tint, composer, 0, 2)
        }
    }
}
