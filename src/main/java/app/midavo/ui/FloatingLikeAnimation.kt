/*
 * Fades a floating like in by animating alpha from 0 to 1 linearly, then reports the like's id
 * through onComplete.
 */
package app.midavo.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.zalrelin.fakelive.model.FloatingLikeModel
import kotlinx.coroutines.CoroutineScope

class FloatingLikeAnimation(
    private val model: FloatingLikeModel,
    private val onComplete: (String) -> Unit,
    private val shownState: MutableState<Boolean>,
    private val alphaState: MutableState<Float>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The shown flag makes the animation run at most once, and later calls return immediately.
        if (!shownState.value) {
            shownState.value = true
            // model.duration is in seconds and is converted to milliseconds, so 1.5 becomes 1500.
            animate(
                initialValue = 0f,
                targetValue = 1.0f,
                animationSpec = tween(
                    durationMillis = (model.duration * 1000).toInt(),
                    easing = LinearEasing
                )
            ) { value, _ ->
                alphaState.value = value
            }
            // Runs only after animate has finished suspending, once the fade is complete.
            onComplete(model.id)
        }
    }

}
