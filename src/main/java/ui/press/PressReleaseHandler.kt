/*
 * Returns a pointer handler that alternates on the press state. When idle, it waits for a down,
 * counting consumed ones, and marks Pressed. When pressed, it waits for up or cancellation, then
 * passes the koreography and scope to g_2.b.
 */
package ui.press

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import z6.g_2

fun pressReleaseHandler(
    koreography: g_2,
    owner: CoroutineScope,
    pressed: MutableState<PressState>
): suspend AwaitPointerEventScope.() -> Unit = {
            if (pressed.value == PressState.Pressed) {
                waitForUpOrCancellation(PointerEventPass.Main)
                // 执行我们的函数
                g_2.b(koreography, owner)
                // 最后才重置状态量
                pressed.value = PressState.Idle
            } else {
                awaitFirstDown(false)
                pressed.value = PressState.Pressed
            }
}
