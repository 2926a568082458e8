/*
 * Supplies filler text of any length and a tinted check-mark for selected items.
 */
package placeholders

import R0.call
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppPalette

object Placeholders {
    /**
     * text(n) repeats this n / FILLER.length + 1 times, giving more than n characters, then keeps
     * the first n; n = 0 gives an empty string.
     */
    private const val FILLER = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."

    /** Filler text of [length] characters. */
    @JvmStatic
    fun text(length: Int): String = FILLER.repeat(length / FILLER.length + 1).take(length)

    /** The picked mark over a selected item. */
    @JvmStatic
    fun Indicator(modifier: Modifier, composer: Composer, changed: Int) = composer.call {
        // A null content description marks the icon as decorative for accessibility.
        Icon(Icons.Filled.CheckCircle, null, modifier, tint = AppPalette.primary)
    }
}
