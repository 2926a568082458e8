package M4

import androidx.compose.ui.text.TextStyle
import app.theme.Fonts

/** R8's name for the app's typography: each entry's b() is its bold style. */
object b_2 {
    class Entry(private val font: Fonts) {
        fun b(): TextStyle = font.bold()
    }

    @JvmField
    val f2 = Entry(Fonts.f2)

    /** Body text (f2) and label text (f3) styles. */
    @JvmField
    val bodyStyle = Entry(Fonts.f2)

    @JvmField
    val labelStyle = Entry(Fonts.f3)
}
