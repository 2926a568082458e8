package M1

/** R8's name for TextRange's accessors on its packed form (start in the upper, end in the lower 32 bits). */
object M_2 {
    /** TextRange.min. */
    @JvmStatic
    fun e(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())

    /** TextRange.max. */
    @JvmStatic
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}
