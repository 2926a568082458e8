package app.ui

import k1.b
import k1.g
import k1.i
import k1.k

class GraphicsLayerScale(private val scale: Float, private val expanded: Boolean) : (k1.J_2) -> Any {
    override fun invoke(layer: k1.J_2): Any {
        layer.g(scale)
        layer.i(scale)
        // Example: b() returning 2 gives 16 when expanded and 8 otherwise.
        val factor = if (expanded) 8f else 4f
        layer.k(layer.b() * factor)
        return Unit
    }
}
