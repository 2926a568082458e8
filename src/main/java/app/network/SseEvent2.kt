package app.network

sealed class SseEvent2
