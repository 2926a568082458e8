// Stands in for Coil's decode utilities (io.coil-kt.coil3), which no registry here serves: the
// paint that draws a transformed bitmap, filtering it.
package f3

import android.graphics.Paint

object k_2 {
    @JvmField
    val a = Paint(Paint.FILTER_BITMAP_FLAG)
}
