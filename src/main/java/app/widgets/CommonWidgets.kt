/*
 * Compose helpers that take an explicit Composer and run one composable each through
 * composer.call.
 */
package app.widgets

import R0.call
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.premium.ui.PremiumScreen
import app.theme.AppPalette

/** List pieces as compiled callers run them. */
object CommonWidgets {
    /**
     * A full-width horizontal divider in the palette's divider colour, which is border.
     */
    fun divider(changed: Int, composer: Composer) = composer.call { HorizontalDivider(color = AppPalette.divider) }

    /**
     * The title is drawn from text alone.
     */
    fun sectionHeader(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.call { PremiumScreen.SectionTitle(text) }
}
