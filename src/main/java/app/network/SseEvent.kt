package app.network

data class Event(
    val id: String?,
    val event: String?,
    val data: String?,
): SseEvent2()
