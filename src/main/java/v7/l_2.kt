package v7

/** R8's name for Kotlin's collection functions. */
object l_2 {
    /** firstOrNull(). */
    @JvmStatic
    fun Y(list: List<*>): Any? = list.firstOrNull()
}
