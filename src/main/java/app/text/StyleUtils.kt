/*
 * Wraps app.text's withColor extension as a plain function with the style first.
 */
package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object StyleUtils {
    fun withColor(style: TextStyle, color: Color): TextStyle = style.withColor(color)
}
