/*
 * A suspend loop that runs while the scope is active and enabled is true. On each tick where the
 * progress value is below the current text length, it launches VibrateCoroutine on a new
 * MainScope, then sleeps between delayMillis and delayMillis + 50 ms.
 */
package ui.press

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.zalrelin.components.tools.VibrateCoroutine

class RepeatingDelayLoop(
    private val enabled: Boolean,
    private val progress: Animatable<Int, AnimationVector1D>,
    private val delayMillis: Long,
    private val state: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // With enabled false the loop body never runs and invoke returns at once.
    while (scope.isActive && enabled) {
        if (progress.value < state.value.length) {
            MainScope().launch(block = VibrateCoroutine())
        }
        // 随机等待 delayMillis 到 delayMillis + 50 毫秒
        delay((delayMillis..delayMillis + 50).random())
    }
    }
}
