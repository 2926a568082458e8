package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.zalrelin.components.tools.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** How an image is compressed: its longest side and JPEG quality. */
class CompressOptions(var maxSide: Int = 1600, var quality: Int = 80)

/** Compresses the image at [uri] into a new JPEG in the cache folder; null when it cannot be read. */
suspend fun compressImage(uri: Uri, configure: CompressOptions.() -> Unit): File? = withContext(Dispatchers.IO) {
    val options = CompressOptions().apply(configure)
    val context = UiUtils.getAppContext()
    val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return@withContext null
    val scale = minOf(1f, options.maxSide / maxOf(source.width, source.height).toFloat())
    val bitmap = Bitmap.createScaledBitmap(source, maxOf(1, (source.width * scale).toInt()), maxOf(1, (source.height * scale).toInt()), true)
    File.createTempFile("compressed-", ".jpg", context.cacheDir).also { file ->
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, it) }
    }
}
