/*
 * Runs as a coroutine body that loops until its scope is cancelled, stepping a shared Compose int
 * state once per tick.
 */
package app.feature

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Every 500 ms advances the carousel index, cycling through 0..4
class CarouselRotator(private val carousel: MutableIntState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        while (true) {
            // From 4, (4+1)%5 gives 0, so the index wraps back to the first position.
            val next = (carousel.intValue + 1) % 5
            carousel.intValue = next
            delay(500L)
        }
    }
}
