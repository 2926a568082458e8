package h0

import androidx.camera.viewfinder.core.TransformationInfo
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * R8's name for the viewfinder's measure block: the surface is measured at [width] x [height] and
 * placed at the origin ([transform] and [layoutDirection] are what it was remembered with).
 */
class f(private val width: Int, private val height: Int, private val transform: TransformationInfo, private val layoutDirection: Int) : J7.f {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as MeasureScope
        val placeable = (p2 as Measurable).measure(Constraints.fixed(width, height))
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
