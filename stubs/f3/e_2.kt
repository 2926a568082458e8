// Stands in for Coil's BitmapFactoryDecoder (io.coil-kt.coil3), which no registry here serves: the
// image source it decodes (a), the request options (b) and the EXIF orientation policy (d).
// LambdaDispatch kind 23 is its decode.
package f3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okio.BufferedSource

class e_2(val a: ImageSource, val b: Options, val d: ExifOrientationPolicy)

/** Coil's ImageSource: the encoded bytes (T()) and where they came from (a(), e.g. an o_2). */
class ImageSource(private val source: BufferedSource, private val metadata: Any?) {
    fun T(): BufferedSource = source

    fun a(): Any? = metadata
}

/**
 * Coil's request Options: context (a), bitmap config (b), colour space (c), target size (d), scale
 * (e), whether an inexact size is allowed (f: never scale up), whether RGB_565 is allowed (g) and
 * premultiplied alpha (h).
 */
class Options(
    val a: Context,
    val b: Bitmap.Config?,
    val c: ColorSpace?,
    val d: o3.f,
    val e: o3.Scale,
    val f: Boolean,
    val g: Boolean,
    val h: Boolean,
)

/** When EXIF orientation is read: never, for the MIME types of l_2.a, or always. */
enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }
