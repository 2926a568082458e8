/*
 * A once-per-second sampler that turns a shared frame counter into a frames-per-second value and
 * writes it to a second int state; it runs until cancelled.
 */
package app.popup

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal class FpsSampler(
    private val frames: MutableIntState,
    private val fps: MutableIntState
) {
    /**
     * Baseline time and count from the previous sample; the first sample comes one full second
     * after they are set.
     */
    private var lastTime: Long = 0L
    private var lastFrames: Int = 0

    // Samples once per second: fps = frame delta over elapsed seconds.
    suspend fun run() {
        lastTime = System.nanoTime()
        lastFrames = frames.intValue
        delay(1000L)
        while (true) {
            // Divides the frame delta by the elapsed seconds and truncates: 61 frames over 1.02 s
            // gives 59.8, stored as 59.
            fps.intValue = ((frames.intValue - lastFrames) / ((System.nanoTime() - lastTime) / 1E9)).toInt()
            lastTime = System.nanoTime()
            lastFrames = frames.intValue
            delay(1000L)
        }
    }
}
