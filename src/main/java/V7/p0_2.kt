package V7

import kotlinx.coroutines.CompletableJob

/** R8's name for kotlinx.coroutines.CompletableJob. */
typealias p0_2 = CompletableJob

/** CompletableJob.complete(). */
fun CompletableJob.t0() = complete()

/** Completes the job with the state given: exceptionally with its cause. */
fun CompletableJob.f0(state: q_2) = completeExceptionally(state.cause)
