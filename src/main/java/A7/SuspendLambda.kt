package A7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, the base of a compiled suspend
 * lambda: l (continuation only) or k (argument and continuation) makes a fresh instance, and n
 * runs its state machine with the value it is resumed with. SuspendLambda is internal to the
 * standard library, so this is a plain Continuation that Kotlin and Java subclasses can extend.
 */
abstract class SuspendLambda(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion!!.context

    open fun l(completion: Continuation<Any?>): Continuation<Any?> = throw UnsupportedOperationException("l")

    open fun k(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = throw UnsupportedOperationException("k")

    abstract fun n(result: Any?): Any?

    /** A failure goes straight on to the caller; otherwise the state machine takes the value. */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { n(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
