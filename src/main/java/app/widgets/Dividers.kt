/*
 * A Divider entry point that takes Compose's raw arguments. A null modifier falls back to
 * Modifier, and the line colour is always AppPalette.divider.
 */
package app.widgets

import R0.call
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.AppPalette

object Dividers {
    /** A thin line in the theme's divider colour. */
    fun Divider(modifier: Modifier?, color: Long, thickness: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.call { HorizontalDivider(modifier ?: Modifier, color = AppPalette.divider) }
}
