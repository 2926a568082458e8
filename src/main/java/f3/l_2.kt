package f3

/** R8's name for Coil's EXIF utilities: a holds the MIME types whose EXIF orientation RESPECT_PERFORMANCE reads (Coil 3.3 tests them inline). */
object l_2 {
    @JvmField
    val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
