// Stands in for the Koreography animation library (R8's z6.h_2, its dance builder), which no
// registry here serves: collects the moves of one dance, each an Animatable run to a target.
package z6

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class h_2 {
    val moves = ArrayList<suspend () -> Unit>()

    companion object {
        /** Adds a move: [animatable] animates to [target] with [spec], after the moves before it. */
        @JvmStatic
        fun a(builder: h_2, animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>) {
            builder.moves += { animatable.animateTo(target, spec) }
        }
    }
}
