package V7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** R8's name for kotlinx.coroutines' top-level Job and builder functions. */
object z_2 {
    /** Job.cancel(message, cause). */
    @JvmStatic
    fun j(job: Job, message: String, cause: Throwable?) = job.cancel(message, cause)

    /** CoroutineScope.launch(context, start, block); a null context or start takes the default. */
    @JvmStatic
    fun z(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** delay(timeMillis) from a compiled state machine, which passes itself as the continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
