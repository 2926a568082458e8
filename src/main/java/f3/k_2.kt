package f3

import android.graphics.Paint

/** R8's name for Coil's ExifUtils: a is its paint (private there) that draws a transformed bitmap. */
object k_2 {
    @JvmField
    val a: Paint = Class.forName("coil3.decode.ExifUtils").getDeclaredField("paint").apply { isAccessible = true }.get(null) as Paint
}
