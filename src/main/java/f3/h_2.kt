@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE",
)

package f3

import coil3.decode.ExifData

/** R8's name for Coil's ExifData (internal there). */
object h_2 {
    /** ExifData.NONE. */
    val c: ExifData get() = ExifData.NONE

    /** ExifData(isFlipped, rotationDegrees), in R8's argument order. */
    operator fun invoke(b: Int, a: Boolean): ExifData = ExifData(a, b)
}

/** Whether the image is mirrored. */
val ExifData.a: Boolean get() = isFlipped

/** The rotation in degrees. */
val ExifData.b: Int get() = rotationDegrees
