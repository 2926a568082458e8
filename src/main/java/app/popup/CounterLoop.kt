/*
 * A suspending loop that keeps a shared Compose int state as a running frame count.
 */
package app.popup

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos

internal class CounterLoop(private val counter: MutableIntState) {

    // Counts one per frame, forever.
    suspend fun run() {
        while (true) {
            counter.intValue = counter.intValue + 1
            // Suspends until the next frame, so the count rises by one per frame; cancelling the
            // coroutine ends the loop here.
            withFrameNanos { }
        }
    }
}
