package app.network

sealed class SseStreamEvent

/** The stream is open. */
object SseOpened : SseStreamEvent()

/** The stream has ended. */
object SseDone : SseStreamEvent()

/** The stream could not be opened or broke off. */
data class SseFailure(val error: Throwable) : SseStreamEvent()
