package app.ui

import androidx.compose.ui.focus.FocusRequester

class RefreshAfterDelay(
    val repository: FocusRequester,
    continuation: y7.c_2?,
) : A7.j_2(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Each call builds a new instance, so label always starts at 0.
     */
    override fun k(p1: Any?, p2: y7.c_2): y7.c_2 = RefreshAfterDelay(repository, p2)

    override fun invoke(p1: Any?, p2: Any?): Any? = (k(p1, p2 as y7.c_2) as RefreshAfterDelay).n(Unit)

    override fun n(p1: Any?): Any? {
        val suspended = z7.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                B4.a_2.t(p1)
                // Set before the wait so a resumed call takes branch 1 and does not wait again.
                label = 1
                // Wait 500 ms before acting.
                if (V7.z_2.n(500L, this) === suspended) return suspended
            }
            1 -> B4.a_2.t(p1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        repository.requestFocus()
        return Unit
    }
}
