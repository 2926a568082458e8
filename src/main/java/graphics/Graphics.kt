/*
 * Compose graphics shortcuts: a rectangle shape, a colour from a packed ARGB Long, and a copy of a
 * colour with a new alpha.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object Graphics {
    val RECTANGLE_SHAPE = RectangleShape

    /** Color(argb). */
    fun color(argb: Long) = Color(argb)
}

object ColorUtils {
    fun withAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha)
}
