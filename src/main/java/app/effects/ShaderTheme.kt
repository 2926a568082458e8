package app.effects

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ShaderBrush
import app.shader.MetaballShader

/** Shader-drawn surfaces (RuntimeShader, API 33). */
object ShaderTheme {
    /** Fills the available space with a MetaballShader made from the three values. */
    @Composable
    fun Surface(size: Float, timeOffset: Float, ballSize: Float) {
        val brush = remember(size, timeOffset, ballSize) { ShaderBrush(MetaballShader(size, timeOffset, ballSize).shader) }
        Box(Modifier.fillMaxSize().drawBehind { drawRect(brush) })
    }
}
