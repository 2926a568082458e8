/*
 * Suspending block that waits timeout milliseconds and then sets visible to false, except for
 * loading messages, which this block leaves visible.
 */
package app.popup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class HideLoadingLambda(
    val timeout: Long,
    val message: InfoBarMessage,
    val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(timeout)
        if (message.type != MessageType.loading) {
            visible.value = false
        }
    }
}
