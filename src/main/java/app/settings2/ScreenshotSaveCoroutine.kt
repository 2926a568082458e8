package app.settings2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import kotlinx.coroutines.CompletableDeferred
import java.io.File

suspend fun ScreenshotSaveCoroutine(
    store: ScreenshotController,
    fileState: MutableState<File?>
) {
    val deferred = CompletableDeferred<ImageBitmap>()
    store.requests.tryEmit(ScreenshotRequest(deferred))
    // If awaiting or saving fails, fileState keeps its previous value.
    runCatching {
        // Suspends until whoever handles the request completes the deferred.
        val b = deferred.await()
        fileState.value = saveBitmap(b.asAndroidBitmap())
        logD("截图 ${fileState.value}")
    }
}
