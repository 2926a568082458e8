package O3

/** R8's name for Kotlin's collection builders. */
object b_2 {
    /** listOf(element). */
    @JvmStatic
    fun <T> w(element: T): List<T> = listOf(element)
}
