/*
 * Writes text into the shared state first, then suspends while the Int Animatable animates to
 * text.length with the given tween; for "hello" the target is 5.
 */
package ui.press

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope

class TextLengthUpdater(
    private val text: String,
    private val animatable: Animatable<Int, AnimationVector1D>,
    private val spec: TweenSpec<Int>,
    private val textState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    textState.value = text
    animatable.animateTo(text.length, spec)
    }
}
