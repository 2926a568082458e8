// Stands in for Coil's size utilities (io.coil-kt.coil3), which no registry here serves.
package q3

import o3.Dimension
import o3.Scale

object c_2 {
    /** A dimension in pixels; an undefined one is the smallest (FILL) or largest (FIT) value. */
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int = dimension.px ?: when (scale) {
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}
