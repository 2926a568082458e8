/*
 * Returns a pointer handler that performs one step per run. When idle, it waits for a down,
 * counting consumed ones, and sets Pressed. When pressed, it waits for up or cancellation on the
 * Main pass and sets Idle.
 */
package ui.press

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

fun pressStateTracker(
    pressed: MutableState<PressState>
): suspend AwaitPointerEventScope.() -> Unit = {
            if (pressed.value == PressState.Pressed) {
                waitForUpOrCancellation(PointerEventPass.Main)
                pressed.value = PressState.Idle
            } else {
                awaitFirstDown(false)
                pressed.value = PressState.Pressed
            }
}
