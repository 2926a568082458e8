package r3

import android.graphics.Bitmap
import android.graphics.Canvas

/** R8's name for Coil's coil3.BitmapImage; [a] is its bitmap. */
typealias a_2 = coil3.BitmapImage

/** BitmapImage.bitmap under its R8 name. */
val coil3.BitmapImage.a: Bitmap get() = bitmap

/** coil3.Image.width under its R8 name. */
fun coil3.Image.f(): Int = width

/** coil3.Image.height under its R8 name. */
fun coil3.Image.e(): Int = height

/** coil3.Image.draw(canvas) under its R8 name. */
fun coil3.Image.l(canvas: Canvas) = draw(canvas)
