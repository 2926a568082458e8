package k1

import androidx.compose.ui.graphics.GraphicsLayerScope

/** R8's name for androidx.compose.ui.graphics.GraphicsLayerScope. */
typealias J_2 = GraphicsLayerScope

/** scaleX = value. */
fun GraphicsLayerScope.g(value: Float) {
    scaleX = value
}

/** scaleY = value. */
fun GraphicsLayerScope.i(value: Float) {
    scaleY = value
}
