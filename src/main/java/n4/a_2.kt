package n4

import h7.c_2

/** R8's merged helpers; o is Ktor's String.caseInsensitive(). */
object a_2 {
    @JvmStatic
    fun o(value: String): c_2 = c_2(value)
}
