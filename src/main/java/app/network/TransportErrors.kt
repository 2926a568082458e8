package app.network

// Names from the request and metrics library copies in CallbackDispatcher.

/** A failed request. */
class RequestError(message: String?, cause: Throwable? = null) : Exception(message, cause)

fun interface RequestErrorListener {
    fun onError(error: RequestError)
}

interface ErrorResponseListener : RequestErrorListener

/** The parts of the client metrics being built. */
class MetricsBuilder {
    var window: Any? = null
    var sourceMetrics: Any? = null
    var globalMetrics: Any? = null
    var namespace: String = ""
}
