/*
 * Applies a uniform scale to a graphics layer and sets its shadow elevation from the layer
 * density, doubling the factor when expanded.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerScale(private val scale: Float, private val expanded: Boolean) : (GraphicsLayerScope) -> Any {
    override fun invoke(layer: GraphicsLayerScope): Any {
        layer.scaleX = scale
        layer.scaleY = scale
        // Example: a density of 2 gives 16 when expanded and 8 otherwise.
        val factor = if (expanded) 8f else 4f
        layer.shadowElevation = layer.density * factor
        return Unit
    }
}
