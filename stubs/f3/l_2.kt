// Stands in for Coil's EXIF utilities (io.coil-kt.coil3), which no registry here serves: the MIME
// types whose EXIF orientation is read under the RESPECT_PERFORMANCE policy.
package f3

object l_2 {
    @JvmField
    val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
