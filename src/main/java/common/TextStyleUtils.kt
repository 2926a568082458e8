/*
 * Static TextStyle copies for Java callers, each changing one value and keeping the rest.
 */
package common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** TextStyle.copy with one value changed. */
object TextStyleUtils {
    @JvmStatic
    fun withColor(style: TextStyle, color: Color): TextStyle = style.copy(color = color)

    /**
     * An Int size becomes sp, so 14 gives 14.sp.
     */
    @JvmStatic
    fun withFontSize(style: TextStyle, size: Int): TextStyle = style.copy(fontSize = size.sp)
}
