/*
 * Forwards section titles and dividers to CommonWidgets, passing the composer and Compose's
 * changed and defaults flags through unchanged.
 */
package sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.widgets.CommonWidgets

object Sections {
    @JvmStatic
    fun Title(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        CommonWidgets.sectionHeader(text, modifier, composer, changed, defaults)

    /**
     * The changed flags come before the composer here, the order CommonWidgets.divider takes them
     * in.
     */
    @JvmStatic
    fun Divider(changed: Int, composer: Composer) = CommonWidgets.divider(changed, composer)
}
