package V7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** R8's name for kotlinx.coroutines' top-level delay function. */
object z_2 {
    /** delay(timeMillis) from a compiled state machine, which passes itself as the continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
