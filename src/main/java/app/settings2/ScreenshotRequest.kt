package app.settings2

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.ui.graphics.ImageBitmap
import app.util.AppContext
import kotlinx.coroutines.CompletableDeferred
import java.io.File

/** A request for one screenshot; whoever captures completes [deferred]. */
class ScreenshotRequest(val deferred: CompletableDeferred<ImageBitmap>)

/** Saves [bitmap] as a PNG in the app's cache folder and returns the file. */
fun saveBitmap(bitmap: Bitmap): File {
    val file = File(AppContext.current().cacheDir, "screenshot-${System.currentTimeMillis()}.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

fun logD(message: String) {
    Log.d("Screenshot", message)
}
