package app.flow

import app.midavo.ui.FakeLiveViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of the record flow ("isRecord"). Kind 3 passes each value to the live session's
 * live flag: while the screen is recorded the session is really on air.
 */
class RefreshAction(private val kind: Int, private val target: Any) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (kind == 3) (target as FakeLiveViewModel)._isLive.value = value
    }
}
