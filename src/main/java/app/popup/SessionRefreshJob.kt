package app.popup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.SpringSpec

class SessionRefreshJob(
    val session: x8.x_2
) {
    /**
     * This does nothing and returns without suspending when session.f() returns null. The value
     * the call resumes with is discarded.
     */
    suspend fun run(scope: CoroutineScope) {
        val spec = SpringSpec<Float>()
        val target = session.f()
        if (target != null) {
            // Default-argument overload; mask 2 leaves the second parameter at its default.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                x8.H_2.a(session, n4.a_2.x(target.a), 0L, spec, continuation, 2)
            }
        }
    }
}
