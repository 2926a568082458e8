package t6

/** R8's name for the media type a picker request asks for; [a] is images. */
enum class e_2 {
    a
}
