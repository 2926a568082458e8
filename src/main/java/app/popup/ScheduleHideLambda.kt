/*
 * Suspending block that cancels any job kept in the shared reference and launches a fresh
 * HideLoadingLambda in the given scope, storing it there so that only the newest timer runs.
 */
package app.popup

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ScheduleHideLambda(
    val job: Ref.ObjectRef<Job?>,
    val timeout: Long,
    val message: InfoBarMessage,
    val visible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Restart the hide timer
        job.element?.cancel(null)
        job.element = coroutineScope.launch(block = HideLoadingLambda(timeout, message, visible))
    }
}
