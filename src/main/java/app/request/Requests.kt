package app.request

typealias BatchRequest = com.google.android.datatransport.cct.internal.BatchedLogRequest

object LogResponse {
    fun parse(reader: java.io.Reader) = com.google.android.datatransport.cct.internal.LogResponse.fromJson(reader)
}

/** A merged lambda's receiver (NavigatorEntryFactory case 1): runs a request for a target. */
interface RequestDispatcher {
    fun dispatch(onComplete: Function0<*>, target: RequestTarget, routeName: String, options: app.options.RequestOptions)
}

interface RequestTarget
