/*
 * Draws a page header as a column padded 16 dp on every side, with the title in the primary text
 * colour and font big3b above the subtitle in the secondary colour and font f3.
 */
package app.header

import R0.call
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppPalette
import app.theme.Fonts

object Headers {
    /** A page header: [title] and, under it, [subtitle]. */
    fun Header(title: String, subtitle: String, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = AppPalette.textPrimary, style = Fonts.big3b.style())
            Text(subtitle, color = AppPalette.textSecondary, style = Fonts.f3.style())
        }
    }
}
