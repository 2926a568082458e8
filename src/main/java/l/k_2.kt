/*
 * Records vector path commands as PathNodes: each method appends exactly one node to a, so the
 * list keeps the commands in the order they were called.
 */
package l

import androidx.compose.ui.graphics.vector.PathNode

/** Bridge for the R8 name of Compose's PathBuilder: [a] holds the nodes added. */
class k_2(@Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val a = ArrayList<PathNode>()

    /**
     * Absolute commands take coordinates, and the Relative ones take offsets from the current
     * point.
     */
    fun x(x: Float, y: Float) { a.add(PathNode.MoveTo(x, y)) }
    fun t(x: Float, y: Float) { a.add(PathNode.LineTo(x, y)) }
    fun w(dx: Float, dy: Float) { a.add(PathNode.RelativeLineTo(dx, dy)) }
    fun p(x: Float) { a.add(PathNode.HorizontalTo(x)) }
    fun q(dx: Float) { a.add(PathNode.RelativeHorizontalTo(dx)) }
    fun K(dy: Float) { a.add(PathNode.RelativeVerticalTo(dy)) }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { a.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3)) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { a.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)) }
    /**
     * The first control point is not passed; it mirrors the previous curve's second control point.
     */
    fun C(x1: Float, y1: Float, x2: Float, y2: Float) { a.add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2)) }
    fun D(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { a.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)) }
    fun g() { a.add(PathNode.Close) }
}
