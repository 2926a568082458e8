/*
 * Routes many unrelated listener and callback interfaces through one class, whose behaviour
 * depends on an integer kind and a single captured object. Every callback casts captured to the
 * type its branch needs, so a kind paired with the wrong captured type fails with
 * ClassCastException only when that callback fires. The callbacks cover camera capture and
 * preview, future completers, maintenance of a SQLite event store, a gzip JSON upload over
 * HttpURLConnection, permission results with cached ROM detection, billing updates and pinch zoom.
 * Both properties are read-only vals. Shared state lives in the captured objects and in singletons
 * such as RomUtil, PermissionCenter, Storage and CallbackRegistry.
 */
package app.dispatch

import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import app.backend.TransportClient
import app.billing.GooglePlayManager
import app.camera.CaptureFailure
import app.camera.LogUtil
import app.camera.PreviewSurfaceRequest
import app.camera.SurfaceRequestListener
import app.camera.ZoomInfo
import app.capture.AePreCaptureTask
import app.capture.CaptureConfig
import app.capture.CompleterCallback
import app.capture.ImageCaptureReceiver
import app.capture.PostCaptureTask
import app.capture.SessionConfigUpdater
import app.common.PurchaseResult
import app.common.RomInfo
import app.concurrent.FutureCompleter
import app.concurrent.FutureResolver
import app.core.BackendResponse
import app.core.CursorCallback
import app.core.ImageAvailableListener
import app.core.ImageReaderProxy
import app.core.StillCaptureQueue
import app.encoding.EncodingException
import app.executor.AppExecutors
import app.fetch.FetchJob
import app.function.ValueTransform
import app.futures.AsyncTransform
import app.gesture.PinchEvent
import app.holder.ValueHolder
import app.input.GestureEvent
import app.json.EncoderConfig
import app.json.JsonEventWriter
import app.listenable.FutureResult
import app.logging.Logging
import app.media.DataFetcher
import app.media.TaskRunnable
import app.media.TimeScaleSettings
import app.metrics.ClientMetrics
import app.metrics.DropReason
import app.network.ErrorResponseListener
import app.network.MetricsBuilder
import app.network.RequestError
import app.network.RequestErrorListener
import app.permission.PermissionResultHandler
import app.persistence.EventStore
import app.preview.PreviewTouchHandler
import app.preview.TextureViewPreview
import app.priority.PriorityMapping
import app.registry.CallbackRegistry
import app.request.BatchRequest
import app.request.LogResponse
import app.result.ResultListener
import app.rom.RomUtil
import app.scheduling.MetricsUploadTask
import app.scheduling.WorkRescheduler
import app.screen.CameraScreenState
import app.state.StateHolder
import app.status.RequestStatus
import app.surface.FutureHolder
import app.surface.SurfaceOutputHandle
import app.sync.GuardedBlock
import app.threads.Threads
import app.transport.TransportContext

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.CDNAssetLoader

import com.android.billingclient.api.Purchase

import com.zalrelin.components.tools.AppConstants
import com.zalrelin.components.tools.PermissionCenter
import com.zalrelin.components.tools.Storage

import fontscale.ComposableFunction22
import fontscale.ComposeLambda1

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * kind selects the branch inside methods that switch on it, and captured is the only context each
 * branch gets. Methods that do not switch on kind simply assume captured has their type. Callers
 * must therefore build an instance with the kind and captured pair that matches the interface it
 * will be registered under.
 */
class CallbackDispatcher(
    val kind: Int,
    val captured: Any?,
) : ImageAvailableListener, FutureResolver, ErrorResponseListener, RequestErrorListener, AsyncTransform, SurfaceRequestListener,
    ValueTransform, ResultListener,
    GuardedBlock, com.android.billingclient.api.PurchasesUpdatedListener, B1.f0_2.SingleCallback {

    /**
     * Kind 14 keeps the composable as a Function2, which is the type unregister casts captured back to.
     */
    constructor(composable: ComposableFunction22) : this(14, composable)

    /**
     * The config argument is not stored; only the queue is kept, under kind 29. Kind 29 has no
     * branch of its own in attachCompleter, so it lands in the else branch, which casts captured
     * to StillCaptureQueue.
     */
    constructor(config: CaptureConfig, queue: StillCaptureQueue) : this(29, queue)

    /**
     * kind is ignored here. captured is called with input, and its return value must be a
     * FutureResult or the cast throws ClassCastException.
     */
    override fun apply(input: Any?): FutureResult {
        val op = captured as J7.c_2<Any?, Any?>
        return op(input) as FutureResult
    }

    override fun transform(input: Any?): Any? {
        val value = input as Long
        val settings = captured as TimeScaleSettings
        val timeScale = settings.timeScale
        var result: Long = value
        // Skips the double multiply when timeScale is null or its numerator equals its
        // denominator, so such inputs come back exactly. Longs above 2^53 would otherwise lose low
        // bits when converted to double.
        if (timeScale != null && timeScale.denominator != timeScale.numerator) {
            result = Math.round(value.toDouble() * timeScale.toDouble())
        }
        return result
    }

    /**
     * Each request replaces the previous value of surfaceRequest, so anything observing that state
     * sees only the latest request.
     */
    override fun onSurfaceRequested(newSurfaceRequest: PreviewSurfaceRequest) {
        (captured as CameraScreenState).surfaceRequest.value = newSurfaceRequest
    }

    /**
     * Both a null image and an IllegalStateException from the reader are reported as a failure of
     * the capture that is currently pending. If no capture is pending, the failure is dropped and
     * nothing else happens.
     */
    override fun onImageAvailable(reader: ImageReaderProxy) {
        val receiver = captured as ImageCaptureReceiver
        try {
            // A successful acquire goes straight to the receiver. Only the null result reaches the
            // failure branch below, and there the CaptureFailure has no cause.
            val image = reader.acquireLatestImage()
            if (image != null) {
                receiver.onImageAcquired(image)
            } else {
                (receiver.pendingCapture as PendingCapture?)?.let {
                    receiver.onCaptureFailed(CaptureFailureEvent(it.captureId, CaptureFailure("Failed to acquire latest image", null)))
                }
            }
        } catch (e: IllegalStateException) {
            (receiver.pendingCapture as PendingCapture?)?.let {
                // The exception is attached as the cause, so the failure event keeps the original
                // stack trace, unlike the null-image case above.
                receiver.onCaptureFailed(CaptureFailureEvent(it.captureId, CaptureFailure("Failed to acquire latest image", e)))
            }
        }
    }

    /**
     * Only kind 7 treats captured as a String and passes it with the error to RiveAnimationView.
     * Every other kind casts captured to CDNAssetLoader and passes that instance with the error.
     */
    override fun onError(error: RequestError) {
        when (kind) {
            7 -> RiveAnimationView.e(captured as String, error)
            else -> CDNAssetLoader.d(captured as CDNAssetLoader, error)
        }
    }

    /**
     * Each branch either stores the completer on the captured object or hands it to work that runs
     * later, then returns a descriptive string. Only kind 28 completes the completer before
     * returning. In every other branch, completion depends on whoever now holds the completer.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        when (kind) {
            1 -> {
                val registry =
                    captured as CameraRegistry
                // The completer is stored under registry.lock, so code reading deinitCompleter
                // under the same lock sees it.
                synchronized(registry.lock) {
                    registry.deinitCompleter = completer
                    return "CameraRepository-deinit"
                }
            }
            2 -> {
                // The fetch runs on the background executor, so this method returns before the job
                // starts, and the completer travels with the job into DispatchRunnable.
                val job =
                    captured as FetchJob
                AppExecutors.background()
                    .execute(DispatchRunnable(13, job, completer))
                // The label combines the job's toString with the milliseconds since boot, for
                // example "job [fetch@123456]", so two calls for the same job usually get
                // different labels.
                return job.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            3 -> {
                val holder =
                    captured as FutureHolder
                // A second call with the same holder overwrites the stored completer and returns
                // the same label, because the label is derived only from the holder's hashCode.
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }
            4 -> {
                val output =
                    captured as SurfaceOutputHandle
                // Storing the completer here is all this branch does; the close future completes
                // only when the output later completes closeCompleter.
                output.closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            13 -> {
                val fetcher =
                    captured as DataFetcher
                // The fetch is queued on the owner's executor with the completer, so the returned
                // label is available before the data is fetched.
                fetcher.owner.executor.execute(TaskRunnable(5, fetcher, completer))
                return "fetchData"
            }
            17 -> {
                val preview =
                    captured as TextureViewPreview
                // The completer is stored through set on nextFrameCompleter, so whatever handles
                // the next frame can pick it up and complete it.
                preview.nextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
            25 -> {
                val updater =
                    captured as SessionConfigUpdater
                // Like kind 13, the session update is queued on the updater's executor, and that
                // task receives the completer to finish it later.
                updater.executor.execute(TaskRunnable(20, updater, completer))
                return "updateSessionConfigAsync"
            }
            27 -> {
                val task =
                    captured as AePreCaptureTask
                // The pre-capture is started before preCaptureTriggered is set. If startPreCapture
                // throws, the flag stays false and the exception leaves attachCompleter.
                task.control.aeController.startPreCapture(completer)
                task.state.preCaptureTriggered = true
                return "AePreCapture"
            }
            28 -> {
                val task =
                    captured as PostCaptureTask
                // onPostCapture runs synchronously, and only after it returns is the completer set
                // to null, so the future is already resolved when attachCompleter returns. If
                // onPostCapture throws, the completer is never set.
                task.control.captureSession.onPostCapture()
                completer.set(null)
                return "invokePostCaptureFuture"
            }
            else -> {
                // This branch handles kind 29 from the secondary constructor and any kind not
                // listed above. The still capture is submitted with the completer wrapped in a
                // CompleterCallback.
                val queue =
                    captured as StillCaptureQueue
                val scheduled = CompleterCallback(0, completer)
                queue.submit(scheduled)
                return "submitStillCapture"
            }
        }
    }

    /**
     * Each kind runs one unit of database work on an EventStore inside a transaction. A
     * transaction commits only when setTransactionSuccessful is reached; otherwise endTransaction
     * in the finally block rolls it back and the exception propagates.
     */
    override fun execute(): Any? {
        when (kind) {
            21 -> {
                val helper =
                    captured as EventStore
                val emptyMetrics = ClientMetrics.EMPTY
                val metricsBuilder = MetricsBuilder()
                metricsBuilder.window = null
                // The empty list and map are shared with CursorCallback together with
                // metricsBuilder, so whatever the callback collects while walking the cursor ends
                // up in these objects.
                val eventDropReasonToBackendNameToEventsDroppedCount = ArrayList<Any?>()
                metricsBuilder.sourceMetrics = eventDropReasonToBackendNameToEventsDroppedCount
                metricsBuilder.globalMetrics = null
                metricsBuilder.namespace = ""
                val idToInnerBuilder = HashMap<Any?, Any?>()
                val readableDb = helper.getDatabase()
                // The read runs inside a transaction so that all rows of log_event_dropped are
                // read as one consistent view.
                readableDb.beginTransaction()
                val result: ClientMetrics
                try {
                    val cursor =
                        readableDb.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf(),
                        )
                    val cback = CursorCallback(
                        helper,
                        idToInnerBuilder,
                        metricsBuilder,
                        10,
                    )
                    // the cursor is handed over and closed by withCursor
                    result = EventStore.withCursor(cursor, cback) as ClientMetrics
                    // Success is marked only after withCursor returns a ClientMetrics. An
                    // exception there, or a failed cast, skips this line, and the transaction is
                    // rolled back.
                    readableDb.setTransactionSuccessful()
                } finally {
                    readableDb.endTransaction()
                }
                // result is always assigned when this line is reached, because any path out of the
                // try without an assignment throws.
                return result
            }
            22 -> {
                val helper =
                    captured as EventStore
                // Events older than the configured maximum age are cut off here. Example: now
                // 1,000,000 ms and maxEventAgeMs 600,000 give a cutoff of 400,000; an event at
                // 399,999 is dropped, while one at exactly 400,000 stays because the comparison is
                // strict.
                val minEventTimestampMs =
                    helper.clock.now() - helper.config.maxEventAgeMs
                val db = helper.getDatabase()
                db.beginTransaction()
                try {
                    val minEventTimestampMsStr =
                        java.lang.String.valueOf(minEventTimestampMs).toString()
                    // The same args array is bound to both the SELECT and the DELETE, so the
                    // counted rows and the deleted rows use the identical cutoff.
                    val args = arrayOf(minEventTimestampMsStr)
                    val cursor =
                        db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args,
                        )
                    try {
                        // Drops are recorded per transport_name with reason MESSAGE_TOO_OLD before
                        // the rows are deleted. Because both happen in one transaction, the
                        // recorded counts match the deleted rows.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            helper.recordDroppedEvents(
                                count,
                                DropReason.MESSAGE_TOO_OLD,
                                transportName,
                            )
                        }
                    } finally {
                        // The cursor is closed in finally, before the DELETE runs, even if
                        // recording a drop throws.
                        cursor.close()
                    }
                    val numRemoved =
                        db.delete(
                            "events",
                            "timestamp_ms < ?",
                            args,
                        )
                    db.setTransactionSuccessful()
                    // Returns the number of deleted rows. setTransactionSuccessful has already run
                    // at this point, so the finally block commits rather than rolls back.
                    return numRemoved
                } finally {
                    db.endTransaction()
                }
            }
            23 -> {
                // Clears every drop counter and stamps the upload time in one transaction, so one
                // change is never saved without the other.
                val task =
                    captured as MetricsUploadTask
                val helper =
                    task.store as EventStore
                val afterClearDb = helper.getDatabase()
                afterClearDb.beginTransaction()
                try {
                    val clearLogEventDropped =
                        afterClearDb.compileStatement("DELETE FROM log_event_dropped")
                    clearLogEventDropped.execute()
                    val updateLastMetricsUploadStr =
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + helper.clock.now()
                    val updateLastMetricsUpload =
                        afterClearDb.compileStatement(updateLastMetricsUploadStr)
                    updateLastMetricsUpload.execute()
                    afterClearDb.setTransactionSuccessful()
                    return null
                } finally {
                    afterClearDb.endTransaction()
                }
            }
            else -> {
                // Collects each transport context that still has at least one stored event, then
                // calls the scheduler once per context.
                val rescheduler = captured as WorkRescheduler
                val helper =
                    rescheduler.store as EventStore
                val backendExpiredContextsDb = helper.getDatabase()
                backendExpiredContextsDb.beginTransaction()
                val expiredContexts: ArrayList<Any?>
                try {
                    val query =
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                    val cursor = backendExpiredContextsDb.rawQuery(query, arrayOf())
                    try {
                        expiredContexts = ArrayList()
                        while (cursor.moveToNext()) {
                            val builder = TransportContext.builder()
                            val backendName = cursor.getString(1)
                            builder.setName(backendName)
                            val priority = cursor.getInt(2)
                            // The stored integer priority is turned back into the attribute
                            // through PriorityMapping.fromValue.
                            builder.attribute = PriorityMapping.fromValue(priority)
                            val encodedExtras = cursor.getString(3)
                            // A NULL extras column stays null rather than decoding to an empty
                            // array.
                            val extrasBytes: ByteArray? =
                                if (encodedExtras == null) null else Base64.decode(encodedExtras, Base64.DEFAULT)
                            // payload is null when the extras column is NULL; otherwise it holds
                            // the bytes decoded from the Base64 text.
                            builder.payload = extrasBytes
                            expiredContexts.add(builder.build())
                        }
                    } finally {
                        cursor.close()
                    }
                    backendExpiredContextsDb.setTransactionSuccessful()
                } finally {
                    backendExpiredContextsDb.endTransaction()
                }
                // Scheduling starts only after endTransaction, so the scheduler is never called
                // while this database transaction is open. If the read fails, nothing is
                // scheduled.
                val size = expiredContexts.size
                var i = 0
                while (i < size) {
                    val expiredContext =
                        expiredContexts.get(i) as TransportContext
                    i += 1
                    // Every context gets the same schedule call with the same fixed arguments, in
                    // the order the query returned the rows.
                    rescheduler.scheduler.schedule(expiredContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * holder.value is read on each call, so replacing the value in the StateHolder changes which
     * callback receives later results.
     */
    override fun onResult(input: Any?) {
        val holder = captured as StateHolder
        val callback = holder.value as ComposeLambda1
        callback.invoke(input)
    }

    /**
     * POSTs a gzip-compressed JSON batch and turns the outcome into a BackendResponse of status,
     * redirect URL and wait time. Connection failures give 500, write or encoding failures give
     * 400, and redirects return the Location URL. Other non-200 codes are returned as they are,
     * and a 200 gives the wait time parsed from the response body.
     */
    @Throws(IOException::class)
    fun send(request: ValueHolder): BackendResponse {
        val client =
            captured as TransportClient
        val cctTag = "CctTransportBackend"
        val logAndroidTag = "TRuntime." + cctTag
        val logWarningLabel = "Couldn't open connection, returning with 500"
        val url = request.url as URL
        if (Log.isLoggable(logAndroidTag, Log.INFO)) {
            val urlStr = "Making request to: %s"
            val formatted = String.format(urlStr, url)
            Log.i(logAndroidTag, formatted)
        }
        // openConnection is outside the try below, so an IOException here goes straight to the
        // caller instead of being mapped to a status.
        val conn = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30,000 ms, while the read timeout comes from the client.
        conn.connectTimeout = 30000
        val readTimeoutMs = client.readTimeoutMs
        conn.readTimeout = readTimeoutMs
        conn.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the check below and
        // are returned to the caller with their Location.
        conn.instanceFollowRedirects = false
        conn.requestMethod = "POST"
        val userAgent = "datatransport/3.1.8 android/"
        conn.setRequestProperty("User-Agent", userAgent)
        // This header must match the GZIPOutputStream wrapping the body below, and Accept-Encoding
        // allows a gzip response, which is unwrapped further down.
        conn.setRequestProperty("Content-Encoding", "gzip")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request's attribute is non-null.
        val apiKey = request.attribute as String?
        if (apiKey != null) {
            conn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream first, which writes the gzip trailer,
            // and then the connection's output stream.
            conn.outputStream.use { os ->
                GZIPOutputStream(os).use { gzipOs ->
                    val encoderHolder =
                        client.encoderHolder
                    val jsonInput = request.payload as BatchRequest
                    val writer = BufferedWriter(OutputStreamWriter(gzipOs))
                    val config = encoderHolder.config as EncoderConfig
                    val jsonWriter =
                        JsonEventWriter(
                            writer,
                            config.objectEncoders,
                            config.valueEncoders,
                            config.fallbackEncoder,
                            config.ignoreNullValues,
                        )
                    jsonWriter.write(jsonInput)
                    jsonWriter.finish()
                    // The BufferedWriter itself is never closed, so without this flush its
                    // buffered characters would never reach the gzip stream and the body would be
                    // cut short.
                    jsonWriter.output.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.error(e, cctTag, logWarningLabel)
            return BackendResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.error(e, cctTag, logWarningLabel)
            return BackendResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.error(e, cctTag, "Couldn't encode request, returning with 400")
            return BackendResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.error(e, cctTag, "Couldn't encode request, returning with 400")
            return BackendResponse(400, null, 0L)
        }
        // Reading the status code sends the request if needed. An IOException here is not caught
        // and leaves send, which is why send is declared to throw IOException.
        val responseCode = conn.responseCode
        val logLabel = "CctTransportBackend"
        val logTag = "TRuntime." + logLabel
        if (Log.isLoggable(logTag, Log.INFO)) {
            val fmt = "Status Code: %d"
            val msg = String.format(fmt, responseCode)
            Log.i(logTag, msg)
        }
        // The response's Content-Type and Content-Encoding headers are only logged here; the
        // encoding is read again when the body is decoded.
        val contentType = conn
            .getHeaderField("Content-Type")
        Logging.debug(logLabel, "Content-Type: %s", contentType)
        val contentEncoding = conn
            .getHeaderField("Content-Encoding")
        Logging.debug(logLabel, "Content-Encoding: %s", contentEncoding)
        // Only these three redirect codes carry a Location back to the caller, and the wait time
        // is 0 for them.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = conn.getHeaderField("Location")
            return BackendResponse(responseCode, URL(location), 0L)
        }
        // Any other non-200 status, including other 3xx codes, is returned with no URL and a wait
        // time of 0, and the body is not read.
        if (responseCode != 200) {
            return BackendResponse(responseCode, null, 0L)
        }
        conn.inputStream.use { inputStream ->
            val responseEncoding =
                conn
                    .getHeaderField("Content-Encoding")
            // The body is unwrapped only when Content-Encoding is exactly "gzip"; the string
            // comparison is case-sensitive and null means the body is read as is.
            val stream: InputStream = when (
                "gzip" == responseEncoding
            ) {
                true ->
                    GZIPInputStream(inputStream)
                false -> inputStream
            }
            stream.use { inputStream2 ->
                val nextRequestWaitMillis =
                    LogResponse
                        .parse(
                            BufferedReader(
                                InputStreamReader(inputStream2),
                            ),
                        ).nextRequestWaitMillis
                // use is inline, so this return leaves send directly, and both use blocks close
                // their streams on the way out.
                return BackendResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }

    /**
     * Kind 18 stores a flag and forwards the result to a handler. Every other kind clears the
     * pending request, detects the ROM if that has not happened yet, writes the album flag,
     * reports a denial, and finally calls captured with allGranted.
     */
    override fun onPermissionResult(allGranted: Boolean, granted: ArrayList<*>, deniedForever: ArrayList<*>, denied: ArrayList<*>) {
        when (kind) {
            18 -> {
                val store = Storage.store
                val key = "localCaptureKey" + AppConstants.keySuffix
                // The flag is written before the handler runs and does not depend on whether the
                // permissions were granted.
                store.put(true, key)
                val msg = "isAllGranted " + allGranted + ", denied is " + denied + " "
                LogUtil.print(msg)
                val handler = captured as PermissionResultHandler
                handler.onResult(allGranted, denied)
                return
            }
            else -> {
                // The pending callback and the requesting flag are cleared first, so they are
                // reset even when detection or the captured callback below throws.
                PermissionCenter.pendingCallback = null
                PermissionCenter.isRequesting.value = false
                val xiaomiNames = RomUtil.xiaomiNames
                val xiaomiName = xiaomiNames[0]
                var manufacturer = "unknown"
                // Detection runs only while RomUtil.romInfo is null. A new RomInfo is placed in
                // RomUtil first, and the branches below fill in its name and version, so later
                // calls reuse the cached result.
                var romInfo = RomUtil.romInfo
                if (romInfo == null) {
                    val newRomInfo = RomInfo(1)
                    RomUtil.romInfo = newRomInfo
                    var brand: String
                    try {
                        val androidBuildBrand = Build.BRAND
                        val hasBrand = TextUtils.isEmpty(androidBuildBrand)
                        // TextUtils.isEmpty is true for null or empty, so a missing brand becomes
                        // "unknown"; otherwise the brand is lowercased with the default locale
                        // before matching.
                        brand = if (!hasBrand) androidBuildBrand.lowercase(Locale.getDefault()) else "unknown"
                    } catch (exception: Throwable) {
                        brand = "unknown"
                    }
                    // manufacturer stays "unknown" when Build.MANUFACTURER is empty or reading it
                    // throws; that value is also the fallback name at the end of the chain.
                    try {
                        val maybeManufacturer = Build.MANUFACTURER
                        if (!TextUtils.isEmpty(maybeManufacturer)) {
                            manufacturer = maybeManufacturer.lowercase(Locale.getDefault())
                        }
                    } catch (exception: Throwable) {
                    }
                    val huaweiNames = RomUtil.huaweiNames
                    // The vendor lists are tried in a fixed order, and the first list that isRom
                    // accepts wins. Its entry 0 becomes the name, so the order decides the result
                    // when more than one list could match.
                    var x = RomUtil.isRom(brand, manufacturer, huaweiNames)
                    if (x) {
                        val value = huaweiNames[0]
                        RomUtil.romInfo.name = value

                        val emui = RomUtil.getProperty("ro.build.version.emui")
                        // same parts as java.lang.String.split, which drops trailing empty strings
                        val emuiSplitList = emui.split("_").dropLastWhile { it.isEmpty() }
                        // Takes the part after the first underscore when there is one. Example:
                        // "ABC_8.0.0" splits into ["ABC", "8.0.0"], giving "8.0.0". A value
                        // without "_" is kept whole, and an empty value splits to an empty list,
                        // so the version becomes that empty value.
                        if (emuiSplitList.size > 1) {
                            val emuiSplitValue = emuiSplitList[1]
                            RomUtil.romInfo.version = emuiSplitValue
                        } else {
                            RomUtil.romInfo.version = emui
                        }

                    } else {
                        val vivoNames = RomUtil.vivoNames
                        x = RomUtil.isRom(
                            brand,
                            manufacturer,
                            vivoNames,
                        )
                        if (x) {
                            val vivo = vivoNames[0]
                            RomUtil.romInfo.name = vivo
                            // For this and the following matches up to the nubiaNames branch, the
                            // version is read from one system property specific to the matched
                            // vendor.
                            val vivoBuildDisplayId = RomUtil.getProperty("ro.vivo.os.build.display.id")
                            RomUtil.romInfo.version = vivoBuildDisplayId
                        } else {
                            x = RomUtil.isRom(
                                brand,
                                manufacturer,
                                xiaomiNames,
                            )
                            if (x) {
                                val miui = xiaomiNames[0]
                                RomUtil.romInfo.name = miui
                                val miuiVersion = RomUtil.getProperty("ro.build.version.incremental")
                                RomUtil.romInfo.version = miuiVersion
                            } else {
                                val oppoNames = RomUtil.oppoNames
                                x = RomUtil.isRom(
                                    brand,
                                    manufacturer,
                                    oppoNames,
                                )
                                if (x) {
                                    val oppo = oppoNames.get(0)
                                    RomUtil.romInfo.name = oppo
                                    val oppoVersion = RomUtil.getProperty("ro.build.version.opporom")
                                    RomUtil.romInfo.version = oppoVersion
                                } else {
                                    val leecoNames = RomUtil.leecoNames
                                    x = RomUtil.isRom(
                                        brand,
                                        manufacturer,
                                        leecoNames,
                                    )
                                    if (x) {
                                        val letv = leecoNames[0]
                                        RomUtil.romInfo.name = letv
                                        val letvRelease = RomUtil.getProperty("ro.letv.release.version")
                                        RomUtil.romInfo.version = letvRelease
                                    } else {
                                        val qikuNames = RomUtil.qikuNames
                                        x = RomUtil.isRom(
                                            brand,
                                            manufacturer,
                                            qikuNames,
                                        )
                                        if (x) {
                                            val yunos = qikuNames[0]
                                            RomUtil.romInfo.name = yunos
                                            val yunosVersion = RomUtil.getProperty("ro.build.uiversion")
                                            RomUtil.romInfo.version = yunosVersion
                                        } else {
                                            var romNames = RomUtil.zteNames
                                            x = RomUtil.isRom(
                                                brand,
                                                manufacturer,
                                                romNames,
                                            )
                                            if (x) {
                                                val fav = romNames[0]
                                                RomUtil.romInfo.name = fav
                                                val favVersion = RomUtil.getProperty("ro.build.MiFavor_version")
                                                RomUtil.romInfo.version = favVersion
                                            } else {
                                                romNames = RomUtil.oneplusNames
                                                x = RomUtil.isRom(
                                                    brand,
                                                    manufacturer,
                                                    romNames,
                                                )
                                                if (x) {
                                                    val oneplus = romNames[0]
                                                    RomUtil.romInfo.name = oneplus
                                                    val oneplusVersion = RomUtil.getProperty("ro.rom.version")
                                                    RomUtil.romInfo.version = oneplusVersion
                                                } else {
                                                    val nubiaNames = RomUtil.nubiaNames
                                                    x = RomUtil.isRom(
                                                        brand,
                                                        manufacturer,
                                                        nubiaNames,
                                                    )
                                                    if (x) {
                                                        val nubia = nubiaNames[0]
                                                        RomUtil.romInfo.name = nubia
                                                        val nubiaVersion = RomUtil.getProperty("ro.build.rom.id")
                                                        RomUtil.romInfo.version = nubiaVersion
                                                    } else {
                                                        val coolpadNames = RomUtil.coolpadNames
                                                        val coolpadMatched = RomUtil.isRom(
                                                            brand,
                                                            manufacturer,
                                                            coolpadNames,
                                                        )
                                                        // From this vendor onward no branch sets a version.
                                                        // Each match only sets the name, and the version is
                                                        // assigned after this if/else chain.
                                                        if (coolpadMatched) {
                                                            val coolpad = coolpadNames[0]
                                                            RomUtil.romInfo.name = coolpad

                                                        } else {
                                                            val lgNames = RomUtil.lgNames
                                                            val lgMatched = RomUtil.isRom(
                                                                brand,
                                                                manufacturer,
                                                                lgNames,
                                                            )
                                                            if (lgMatched) {
                                                                val lg = lgNames[0]
                                                                RomUtil.romInfo.name = lg
                                                            } else {
                                                                val googleNames = RomUtil.googleNames
                                                                val googleMatched = RomUtil.isRom(
                                                                    brand,
                                                                    manufacturer,
                                                                    googleNames,
                                                                )
                                                                if (googleMatched) {
                                                                    val google = googleNames[0]
                                                                    RomUtil.romInfo.name = google
                                                                } else {
                                                                    val samsungNames = RomUtil.samsungNames
                                                                    val samsungMatched = RomUtil.isRom(
                                                                        brand,
                                                                        manufacturer,
                                                                        samsungNames,
                                                                    )
                                                                    if (samsungMatched) {
                                                                        val samsung = samsungNames[0]
                                                                        RomUtil.romInfo.name = samsung
                                                                    } else {
                                                                        val meizuNames = RomUtil.meizuNames
                                                                        val meizuMatched = RomUtil.isRom(
                                                                            brand,
                                                                            manufacturer,
                                                                            meizuNames,
                                                                        )
                                                                        if (meizuMatched) {
                                                                            val meizu = meizuNames[0]
                                                                            RomUtil.romInfo.name = meizu
                                                                        } else {
                                                                            val lenovoNames = RomUtil.lenovoNames
                                                                            val lenovoMatched = RomUtil.isRom(
                                                                                brand,
                                                                                manufacturer,
                                                                                lenovoNames,
                                                                            )
                                                                            if (lenovoMatched) {
                                                                                val lenovo = lenovoNames[0]
                                                                                RomUtil.romInfo.name = lenovo
                                                                            } else {
                                                                                val smartisanNames = RomUtil.smartisanNames
                                                                                val smartisanMatched = RomUtil.isRom(
                                                                                    brand,
                                                                                    manufacturer,
                                                                                    smartisanNames,
                                                                                )
                                                                                if (smartisanMatched) {
                                                                                    val smartisan = smartisanNames[0]
                                                                                    RomUtil.romInfo.name = smartisan
                                                                                } else {
                                                                                    val htcNames = RomUtil.htcNames
                                                                                    val htcMatched = RomUtil.isRom(
                                                                                        brand,
                                                                                        manufacturer,
                                                                                        htcNames,
                                                                                    )
                                                                                    if (htcMatched) {
                                                                                        val htc = htcNames[0]
                                                                                        RomUtil.romInfo.name = htc
                                                                                    } else {
                                                                                        val sonyNames = RomUtil.sonyNames
                                                                                        val sonyMatched = RomUtil.isRom(
                                                                                            brand,
                                                                                            manufacturer,
                                                                                            sonyNames,
                                                                                        )
                                                                                        if (sonyMatched) {
                                                                                            val sony = sonyNames[0]
                                                                                            RomUtil.romInfo.name = sony
                                                                                        } else {
                                                                                            val gioneeNames = RomUtil.gioneeNames
                                                                                            val gioneeMatched = RomUtil.isRom(
                                                                                                brand,
                                                                                                manufacturer,
                                                                                                gioneeNames,
                                                                                            )
                                                                                            if (gioneeMatched) {
                                                                                                val gionee = gioneeNames[0]
                                                                                                RomUtil.romInfo.name = gionee
                                                                                            } else {
                                                                                                val motorolaNames = RomUtil.motorolaNames
                                                                                                val motorolaMatched = RomUtil.isRom(
                                                                                                    brand,
                                                                                                    manufacturer,
                                                                                                    motorolaNames,
                                                                                                )
                                                                                                if (motorolaMatched) {
                                                                                                    val motorola = motorolaNames[0]
                                                                                                    RomUtil.romInfo.name = motorola
                                                                                                } else {
                                                                                                    // When no list matches, the name is the lowercased
                                                                                                    // manufacturer, which is "unknown" if it could not
                                                                                                    // be read.
                                                                                                    RomUtil.romInfo.name = manufacturer
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        val otherRomInfo =
                                                            RomUtil.romInfo
                                                        // This version assignment covers every vendor from
                                                        // coolpadNames onward as well as the fallback. All
                                                        // of them use the same getProperty call with an
                                                        // empty key.
                                                        val version = RomUtil.getProperty("")
                                                        otherRomInfo.version = version

                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // romInfo now points to the filled cached object, so the comparison below uses
                    // the name that was just detected.
                    romInfo = RomUtil.romInfo
                }
                // This runs on every callback, not only when detection ran. The album flag is
                // written whenever the cached name differs from entry 0 of xiaomiNames.
                if (xiaomiName != romInfo.name) {
                    val key = "localPhotoAlbumKey" + AppConstants.keySuffix
                    Storage.store.put(true, key)
                }
                // A failure status for the current tag is sent only when at least one permission
                // was not granted.
                if (!allGranted) {
                    val code = RequestStatus.error
                    PermissionCenter.notifyStatus(AppConstants.currentTag, code)
                }
                val msg = "isAllGranted " + allGranted + " " + granted + ", " + deniedForever + " denied is " + denied + " "
                LogUtil.print(msg)
                (captured as J7.c_2<Any?, Any?>).invoke(allGranted)
                return
            }
        }
    }

    /**
     * Removes this instance's captured Function2 from the shared registry. The cast fails for any
     * instance not built from a composable.
     */
    fun unregister() {
        val callback = captured as Function2<*, *, *>
        synchronized(CallbackRegistry.lock) {
            // drops only the first entry equal to this callback
            CallbackRegistry.callbacks = (CallbackRegistry.callbacks as List<Any?>) - callback
        }
    }

    /**
     * Purchases are forwarded only when the response code is 0 and the list is non-null. Other
     * codes, a null list and an empty list all forward nothing.
     */
    override fun onPurchasesUpdated(billingResult: PurchaseResult, purchases: List<Purchase>?) {
        val code = billingResult.responseCode
        val isOk = (code == 0)
        if (!isOk) {
            return
        }
        if (purchases == null) {
            return
        }
        val list = purchases as List<Purchase>
        // Each purchase goes to purchaseEvents separately and in list order.
        for (purchase in list) {
            val op = captured as GooglePlayManager
            // The non-null assertion throws NullPointerException if the list contains a null
            // element, which stops forwarding of the purchases after it.
            op.purchaseEvents.invoke(purchase!!)
        }

    }

    /**
     * Only PinchEvent changes zoom; other events, a null cameraController or a missing zoom state
     * end the call without effect.
     */
    fun onGesture(event: GestureEvent) {
        val controller = captured as PreviewTouchHandler
        val isPinchEvent =
            event is PinchEvent
        if (isPinchEvent) {
            val runtime = controller.cameraController
            if (runtime != null) {
                val pinchEvent =
                    event as PinchEvent
                // The attachment check comes before the pinch-enabled check, so a detached
                // controller logs a warning even when pinch zoom is disabled.
                if (!runtime.isAttached()) {
                    LogUtil.warn("CameraController", "Use cases not attached to camera.")
                    return
                }
                if (!runtime.pinchToZoomEnabled) {
                    val msg = "Pinch to zoom disabled."
                    LogUtil.debug("CameraController", msg)
                    return
                }
                val scaleFactor = pinchEvent.scale
                val pinchZoomMsg = "Pinch to zoom with scale: " + scaleFactor
                LogUtil.debug("CameraController", pinchZoomMsg)
                // Zoom changes must happen on the main thread; this check runs after the log lines
                // and before the zoom state is read.
                Threads.checkMainThread()
                runtime.zoomState
                    .current()
                    .let {
                        if (it == null) {
                            return
                        } else {
                            val state = it as ZoomInfo
                            // doubles the distance of the pinch scale from 1
                            val zoomRatio = if (scaleFactor > 1.0f) {
                                (scaleFactor - 1.0f) * 2.0f + 1.0f
                            } else {
                                1.0f - (1.0f - scaleFactor) * 2.0f
                            }
                            // The new ratio is current times zoomRatio, clamped to the range from
                            // minRatio to maxRatio. Example: current 2.0 and scale 1.25 give
                            // zoomRatio 1.5 and 3.0, which becomes 2.5 if maxRatio is 2.5. A scale
                            // of 0.4 gives zoomRatio -0.2, and the negative product is raised to
                            // minRatio.
                            val clamped =
                                Math.max(
                                    state.currentRatio() * zoomRatio,
                                    state
                                        .minRatio(),
                                )
                            val result =
                                Math.min(clamped, state.maxRatio())
                            // The zoom is set only after clamping, so setZoomRatio always receives
                            // a value within the current state's minimum and maximum.
                            runtime.setZoomRatio(result)
                        }
                    }
            }
        }
    }

}
