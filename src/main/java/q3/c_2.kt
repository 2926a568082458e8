package q3

import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.pxOrElse

/** R8's name for Coil's size utilities. */
object c_2 {
    /** A dimension in pixels; an undefined one is the smallest (FILL) or largest (FIT) value (DecodeUtils.toPx, private there). */
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int = dimension.pxOrElse {
        when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
