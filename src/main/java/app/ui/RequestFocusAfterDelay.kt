/*
 * Suspending lambda that waits 500 ms and then calls requestFocus on the given FocusRequester.
 * invoke makes a new copy through k and runs its n(Unit), which steps through a two-state machine
 * kept in label.
 */
package app.ui

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RequestFocusAfterDelay(
    val focusRequester: FocusRequester,
    continuation: Continuation<Any?>?,
) : A7.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun k(p1: Any?, p2: Continuation<Any?>): Continuation<Any?> = RequestFocusAfterDelay(focusRequester, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? = (k(p1, p2 as Continuation<Any?>) as RequestFocusAfterDelay).n(Unit)

    override fun n(p1: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                B4.a_2.t(p1)
                // label moves to 1 before suspending, so when n resumes it takes branch 1 and
                // reaches requestFocus without waiting again.
                label = 1
                // Wait 500 ms before acting.
                if (V7.z_2.n(500L, this) === suspended) return suspended
            }
            1 -> B4.a_2.t(p1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        focusRequester.requestFocus()
        return Unit
    }
}
