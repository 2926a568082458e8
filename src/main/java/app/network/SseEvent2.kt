package app.network

sealed class SseEvent2

/** The stream is open. */
object SseOpened : SseEvent2()

/** The stream has ended. */
object SseDone : SseEvent2()

/** The stream could not be opened or broke off. */
data class SseFailure(val error: Throwable) : SseEvent2()
