package G

import R0.call
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil3.toBitmap

/** R8's name for a merged static holder of composables and image helpers. */
object m_2 {
    /** The cached Filled.ArrowBack icon. */
    @JvmField
    var b: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** A painter of [image] (an ImageBitmap, a Bitmap, a Coil image or already a Painter) drawn at [quality]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun T(image: Any, quality: FilterQuality, composer: Composer): Painter = when (image) {
        is Painter -> image
        is Bitmap -> BitmapPainter(image.asImageBitmap(), filterQuality = quality)
        is coil3.Image -> BitmapPainter(image.toBitmap().asImageBitmap(), filterQuality = quality)
        else -> BitmapPainter(image as ImageBitmap, filterQuality = quality)
    }

    /** The image card's first line; its body is not in the first commit: it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun j(modifier: Modifier?, composer: Composer, changed: Int) {}

    /** The image card's second line; its body is not in the first commit: it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun f(modifier: Modifier?, composer: Composer, changed: Int) {}

    /** The image card's bar below the column; its body is not in the first commit: it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun o(padding: Any?, modifier: Modifier?, composer: Composer, changed: Int) {}

    /** Coil's toImmutableList: a read-only copy of [list]. */
    @JvmStatic
    fun V(list: List<Any>): List<Any> = list.toList()
}
