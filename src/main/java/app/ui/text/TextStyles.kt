package app.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppPalette
import app.text.withColor as styleWithColor

object TextStyles {
    fun withColor(style: TextStyle, color: Color): TextStyle = style.styleWithColor(color)

    /** The same, for a colour packed in a Long as the compiled code passes it. */
    fun withColor(style: TextStyle, color: Long): TextStyle = withColor(style, Color(color.toULong()))

    /** The style in the theme's text colour. */
    fun themed(style: TextStyle, composer: Composer? = null): TextStyle = style.styleWithColor(AppPalette.textPrimary)
}
