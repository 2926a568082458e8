package image

import R0.call
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import imaging.ImageDispatch
import java.io.File

/** Image views of the viewer. */
object ImageViews {
    /**
     * One pager page: the image of [model] (a Uri, a file or its path, or a Bitmap), decoded once,
     * drawn with [options]; an image that cannot be read leaves the page empty.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun PagerImage(
        model: () -> Any?, modifier: Modifier, placeholder: Any?, options: ImageDispatch, onLoading: Any?,
        onSuccess: Any?, onError: Any?, composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        val context = LocalContext.current
        val value = model()
        val bitmap = remember(value) {
            runCatching {
                when (value) {
                    is Bitmap -> value
                    is Uri -> context.contentResolver.openInputStream(value)?.use { BitmapFactory.decodeStream(it) }
                    is File -> BitmapFactory.decodeFile(value.path)
                    is String -> BitmapFactory.decodeFile(value)
                    else -> null
                }
            }.getOrNull()
        }
        if (bitmap != null) {
            Image(bitmap.asImageBitmap(), null, modifier, contentScale = options.contentScale)
        } else {
            Box(modifier)
        }
    }
}
