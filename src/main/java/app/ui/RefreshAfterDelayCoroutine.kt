/*
 * Suspends for 500 milliseconds, then refreshes the given chat repository. If the caller is
 * cancelled during the delay, the refresh is skipped.
 */
package app.ui

import app.data.ChatRepository
import app.data.refresh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RefreshAfterDelayCoroutine(
    private val target: ChatRepository,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(500L)
        ChatRepository.refresh(target)
    }
}
