package M4

import app.theme.AppPalette

/** R8's name for the theme's card colour. */
object c_2 {
    @JvmStatic
    fun a() = AppPalette.card
}
