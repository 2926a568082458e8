package app.metrics

/** Client health metrics sent to the backend; EMPTY has none. */
class ClientMetrics(val window: Any?, val sourceMetrics: Any?, val globalMetrics: Any?, val namespace: String) {
    companion object {
        val EMPTY = ClientMetrics(null, emptyList<Any?>(), null, "")
    }
}

typealias DropReason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
