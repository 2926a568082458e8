/*
 * Holds two column content slots: the first draws nothing, and the second draws a shader surface.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.effects.ShaderTheme

/**
 * CCShaderView 的内容
 */
internal object ShaderBackground {
    val first: @Composable ColumnScope.() -> Unit = {}

    val second: @Composable ColumnScope.() -> Unit = {
        ShaderTheme.Surface(0f, 0f, 0f)
    }
}
