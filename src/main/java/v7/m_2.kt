package v7

/** Bridge for the R8 names of kotlin.collections listOf(vararg) and lastIndex. */
object m_2 {
    @JvmStatic
    fun <T> H(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun G(list: List<*>): Int = list.lastIndex
}
