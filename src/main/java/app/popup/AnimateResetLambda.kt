/*
 * Suspending block that, when launched, animates the given float Animatable back to 0 over a 600
 * ms tween and returns once that animation ends.
 */
package app.popup

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class AnimateResetLambda(
    val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        animatable.animateTo(0.0f, tween(600))
    }
}
