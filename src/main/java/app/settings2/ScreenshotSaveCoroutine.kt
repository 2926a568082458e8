/*
 * Sends a screenshot request carrying a fresh deferred through the capture controller, waits for
 * the bitmap, saves it and stores the saved file in fileState.
 */
package app.settings2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.capture.CaptureController
import kotlinx.coroutines.CompletableDeferred
import java.io.File

suspend fun ScreenshotSaveCoroutine(
    controller: CaptureController,
    fileState: MutableState<File?>
) {
    val deferred = CompletableDeferred<ImageBitmap>()
    controller.requests.tryEmit(ScreenshotRequest(deferred))
    // The await suspends until whoever receives the request completes the deferred; any exception
    // from awaiting or saving is caught here and leaves fileState as it was.
    runCatching {
        val image = deferred.await()
        fileState.value = saveBitmap(image.asAndroidBitmap())
        logD("截图 ${fileState.value}")
    }
}
