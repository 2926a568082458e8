/*
 * One SSE event block; data holds its data lines joined by newlines.
 */
package app.network

data class SseEvent(
    val id: String?,
    val event: String?,
    val data: String,
): SseStreamEvent()
