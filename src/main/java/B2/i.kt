package B2

import android.media.ExifInterface

/** R8's name for the EXIF reader (androidx ExifInterface, not served here): the platform's android.media.ExifInterface. */
typealias i = ExifInterface

/** getAttributeInt(tag, defaultValue). */
fun ExifInterface.d(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)
