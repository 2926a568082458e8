/*
 * A suspending pulse that sets a shared boolean state to true, then back to false.
 */
package app.popup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class FlashPulse(
    private val flag: MutableState<Boolean>
) {

    // Raises the flag for 400 ms.
    suspend fun run() {
        flag.value = true
        delay(400L)
        // This line is skipped if the coroutine is cancelled during the delay, which leaves the
        // flag true.
        flag.value = false
    }
}
