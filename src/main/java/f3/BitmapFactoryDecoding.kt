package f3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.ExifOrientationStrategy
import coil3.decode.ImageSource
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size
import okio.BufferedSource

// R8's names for the members that Coil's BitmapFactoryDecoder decode (LambdaDispatch kind 23) reads,
// among them the decoder's private fields.

private fun BitmapFactoryDecoder.field(name: String): Any? =
    BitmapFactoryDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The image source it decodes. */
val BitmapFactoryDecoder.a: ImageSource get() = field("source") as ImageSource

/** The request options. */
val BitmapFactoryDecoder.b: Options get() = field("options") as Options

/** When EXIF orientation is read. */
val BitmapFactoryDecoder.d: ExifOrientationStrategy get() = field("exifOrientationStrategy") as ExifOrientationStrategy

/** The strategy's place among IGNORE, RESPECT_PERFORMANCE and RESPECT_ALL; -1 for any other. */
val ExifOrientationStrategy.ordinal: Int
    get() = when (this) {
        ExifOrientationStrategy.IGNORE -> 0
        ExifOrientationStrategy.RESPECT_PERFORMANCE -> 1
        ExifOrientationStrategy.RESPECT_ALL -> 2
        else -> -1
    }

/** The encoded bytes. */
fun ImageSource.T(): BufferedSource = source()

/** Where the bytes came from (e.g. a ResourceMetadata). */
fun ImageSource.a(): ImageSource.Metadata? = metadata

/** Options: the context. */
val Options.a: Context get() = context

/** Options: the bitmap config. */
val Options.b: Bitmap.Config get() = bitmapConfig

/** Options: the colour space. */
val Options.c: ColorSpace? get() = colorSpace

/** Options: the target size. */
val Options.d: Size get() = size

/** Options: the scale. */
val Options.e: Scale get() = scale

/** Options: whether an inexact size is allowed (then the image is never scaled up). */
val Options.f: Boolean get() = precision == Precision.INEXACT

/** Options: whether RGB_565 is allowed. */
val Options.g: Boolean get() = allowRgb565

/** Options: premultiplied alpha. */
val Options.h: Boolean get() = premultipliedAlpha
