package M4

import androidx.compose.runtime.Composer
import app.theme.AppPalette

/** R8 name of the theme's colour accessor: a(composer) gives the palette under the short names its callers read. */
object a_2 {
    @JvmStatic
    fun a(composer: Composer?): a_2 = this

    val a get() = AppPalette.primary
    val b get() = AppPalette.textPrimary
    val e get() = AppPalette.card
    val m get() = AppPalette.onPrimary
    val n get() = AppPalette.onCard
}
