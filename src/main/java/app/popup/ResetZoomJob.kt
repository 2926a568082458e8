package app.popup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.SpringSpec

class ResetZoomJob(
    val zoomState: x8.x_2
) {
    /**
     * This does nothing and returns without suspending when zoomState.f() returns null. The value
     * the call resumes with is discarded.
     */
    suspend fun run(scope: CoroutineScope) {
        val spec = SpringSpec<Float>()
        val target = zoomState.f()
        if (target != null) {
            // Default-argument overload; mask 2 leaves the second parameter at its default.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                x8.H_2.a(zoomState, n4.a_2.x(target.a), 0L, spec, continuation, 2)
            }
        }
    }
}
