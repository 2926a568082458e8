/*
 * Maps sizes between sp and dp by interpolating over two parallel lookup tables, swapping the
 * tables for the reverse direction. Equality, hashing and the text form all use the arrays'
 * contents, so two converters built from equal tables match.
 */
package fontscale

import interpolation.Interpolator

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : ScaleConverter {

    init {
        // Requires tables that are non-empty and of equal length, so every index in one table has
        // a partner in the other.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertSpToDp(sp: Float): Float {
        return Interpolator.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun convertDpToSp(dp: Float): Float {
        return Interpolator.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return (fromSpValues.contentEquals(other.fromSpValues)) &&
                (toDpValues.contentEquals(other.toDpValues))
    }

    override fun hashCode(): Int {
        return 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }
}
