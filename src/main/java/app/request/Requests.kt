package app.request

typealias BatchRequest = com.google.android.datatransport.cct.internal.BatchedLogRequest

object LogResponse {
    fun parse(reader: java.io.Reader) = com.google.android.datatransport.cct.internal.LogResponse.fromJson(reader)
}
