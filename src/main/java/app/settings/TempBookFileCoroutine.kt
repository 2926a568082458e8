package app.settings

import androidx.compose.runtime.MutableState
import java.io.File
import java.util.UUID
import app.camera.PreviewController

class TempBookFileCoroutine(
    private val source: PreviewController?,
    private val s: MutableState<Boolean>,
    private val timestamp: Long,
    private val listener: CaptureListener,
    private val callback: PaymentScreen,
) {
    suspend operator fun invoke() {
        val outcome = s
        // This is set first on every path, including a null source, and this method never resets
        // it.
        outcome.value = true

        val lhsSnapshot = source
        if (lhsSnapshot != null) {
            // A random UUID suffix keeps each "book-" temp file name distinct.
            val temp = File.createTempFile("book-", UUID.randomUUID().toString())
            val webViewHandler = callback
            val timestamp = timestamp
            val sink = listener
            val dispatcher = CaptureResultHandler(timestamp, sink, webViewHandler, outcome)
            val query = androidx.camera.core.ImageCapture.OutputFileOptions.Builder(temp).build()

            try {
                val func = lhsSnapshot.b
                val client = lhsSnapshot.a
                val bl = m5.c_2(3, dispatcher)
                func.takePicture(query, client, bl)
            } catch (error: Exception) {
                dispatcher.handle(n6.CaptureFailure(error))
            }
        }
    }
}
