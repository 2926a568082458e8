package V7

/** R8's name for kotlinx.coroutines' CompletedExceptionally (internal there): a failed completion. */
class q_2(val cause: Throwable, val handled: Boolean)
