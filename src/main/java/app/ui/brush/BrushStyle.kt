@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * Foreground style drawn with a shader brush and an alpha; it has no solid color.
 */
data class BrushStyle(val value: ShaderBrush, override val alpha: Float) : TextForegroundStyle {
    /**
     * This is always Color.Unspecified because drawing uses the shader brush instead.
     */
    override val color: Color
        get() = Color.Unspecified

    override val brush: Brush
        get() = value
}
