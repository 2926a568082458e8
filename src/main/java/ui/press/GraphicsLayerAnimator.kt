/*
 * One callable class serves two roles chosen by kind. Kinds 0, 2 and 3 cast their argument to h_2
 * and pass it the shared Animatable with a series of target values and tweens. Kind 1, kinds 4 to
 * 7 and any other value cast it to GraphicsLayerScope and copy the Animatable's current value onto
 * a layer property. An argument of the wrong type for its kind throws ClassCastException.
 */
package ui.press

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.GraphicsLayerScope
import z6.h_2

class GraphicsLayerAnimator(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val kind: Int
) : (Any) -> Unit {
  // 按 kind 构建动画步骤或设置图层属性
  override fun invoke(p1: Any) {
    when (kind) {
        0 -> {
            // Targets alternate -30 and 30, then settle at 0, with durations of 40, 40, 30, 30 and
            // 40 ms, 180 ms in total.
            val builder = p1 as h_2
            h_2.a(builder, animatable, -30.0f, tween<Float>(40))
            h_2.a(builder, animatable, 30.0f, tween<Float>(40))
            h_2.a(builder, animatable, -30.0f, tween<Float>(30))
            h_2.a(builder, animatable, 30.0f, tween<Float>(30))
            h_2.a(builder, animatable, 0.0f, tween<Float>(40))
        }
        1 -> {
            (p1 as GraphicsLayerScope).rotationZ = animatable.value
        }
        2 -> {
            h_2.a(p1 as h_2, animatable, 1.0f, tween<Float>(600, 0))
        }
        3 -> {
            val builder = p1 as h_2
            // A zero-duration tween to 1 comes before a 600 ms tween to 0.
            h_2.a(builder, animatable, 1.0f, tween<Float>(0))
            h_2.a(builder, animatable, 0.0f, tween<Float>(600))
        }
        4 -> {
            (p1 as GraphicsLayerScope).alpha = animatable.value
        }
        5 -> {
            val layer = p1 as GraphicsLayerScope
            layer.scaleX = animatable.value
            layer.scaleY = animatable.value
        }
        6 -> {
            (p1 as GraphicsLayerScope).rotationZ = animatable.value
        }
        7 -> {
            (p1 as GraphicsLayerScope).translationY = animatable.value
        }
        else -> {
            (p1 as GraphicsLayerScope).translationY = animatable.value
        }
    }
  }
}
