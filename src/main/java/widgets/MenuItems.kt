/*
 * Passes all fifteen arguments of Item, in the same order and unchanged, to e4.f.a and returns its
 * result.
 */
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Colours arrive as packed Longs; two change-flag words and a defaults mask follow the composer.
 */
object MenuItems {
    /** A clickable item surface: e4.f.a under another name. */
    @JvmStatic
    fun Item(
        onClick: () -> Unit, modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, disabledColor: Long, elevation: Float,
        border: Any?, selected: Boolean, disabled: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = e4.f.a(onClick, modifier, shape, color, contentColor, disabledColor, elevation, border, selected, disabled, content, composer, changed, changed1, defaults)
}
