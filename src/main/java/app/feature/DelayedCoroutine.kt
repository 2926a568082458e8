package app.feature

import com.zalrelin.components.tools.SettingsSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits two seconds, then runs tool action 3
class DelayedCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        SettingsSync.sync(3)
    }
}
