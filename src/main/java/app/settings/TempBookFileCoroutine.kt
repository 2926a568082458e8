/*
 * Starts a CameraX still capture into a new temp file and routes the outcome through a
 * CaptureResultHandler that also holds the capturing flag. An exception thrown while starting the
 * capture goes to the same handler as a CaptureFailure.
 */
package app.settings

import androidx.compose.runtime.MutableState
import java.io.File
import java.util.UUID
import app.camera.PreviewController

class TempBookFileCoroutine(
    private val source: PreviewController?,
    private val capturing: MutableState<Boolean>,
    private val timestamp: Long,
    private val listener: CaptureListener,
    private val screen: PaymentScreen,
) {
    suspend operator fun invoke() {
        // Set before the null check, so a null source still leaves capturing true.
        capturing.value = true

        if (source != null) {
            val temp = File.createTempFile("book-", UUID.randomUUID().toString())
            val handler = CaptureResultHandler(timestamp, listener, screen, capturing)
            val options = androidx.camera.core.ImageCapture.OutputFileOptions.Builder(temp).build()

            try {
                val imageCapture = source.imageCapture
                val executor = source.executor
                val savedCallback = m5.c_2(3, handler)
                imageCapture.takePicture(options, executor, savedCallback)
            } catch (error: Exception) {
                handler.handle(n6.CaptureFailure(error))
            }
        }
    }
}
