package app.core

import android.database.Cursor
import app.capture.CompleterCallback
import app.metrics.ClientMetrics
import app.network.MetricsBuilder
import app.persistence.EventStore
import java.net.URL

// Names from the camera and DataTransport library copies in CallbackDispatcher.

fun interface ImageAvailableListener {
    fun onImageAvailable(reader: ImageReaderProxy)
}

/** A source of camera images; acquireLatestImage gives null when none is ready. */
fun interface ImageReaderProxy {
    fun acquireLatestImage(): Any?
}

/** Still captures waiting their turn; submit queues one. */
class StillCaptureQueue {
    val pending = ArrayDeque<CompleterCallback>()

    fun submit(callback: CompleterCallback) {
        pending.addLast(callback)
    }
}

/** The backend's answer: the status, a redirect if any, and how long to wait before the next request. */
data class BackendResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)

/** Reads the dropped-event rows (log source, reason, count) into the builder and makes the metrics. */
class CursorCallback(
    val store: EventStore,
    val bySource: HashMap<Any?, Any?>,
    val builder: MetricsBuilder,
    val kind: Int,
) {
    fun apply(cursor: Cursor): Any {
        while (cursor.moveToNext()) {
            val source = cursor.getString(0)
            @Suppress("UNCHECKED_CAST")
            val drops = bySource.getOrPut(source) { ArrayList<Any?>() } as ArrayList<Any?>
            drops.add(cursor.getInt(1) to cursor.getLong(2))
        }
        @Suppress("UNCHECKED_CAST")
        (builder.sourceMetrics as ArrayList<Any?>).addAll(bySource.entries.map { it.key to it.value })
        return ClientMetrics(builder.window, builder.sourceMetrics, builder.globalMetrics, builder.namespace)
    }
}
