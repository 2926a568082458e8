package interpolation

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

/** Table lookup with linear interpolation between neighbours, handed on to Compose's FontScaleConverterTable. */
object Interpolator {
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float =
        FontScaleConverterTable(from, to).convertSpToDp(value)
}
