package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class IdleResetJob(
    private val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * This waits 2000 ms and then resets the capture state to IDLE. If the scope is cancelled during the
     * wait, no reset happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        viewModel.captureState.value = CaptureState.IDLE
    }
}
