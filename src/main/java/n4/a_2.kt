package n4

import h7.c_2

/** R8's merged helpers; o is Ktor's String.caseInsensitive(), x a packed ScaleFactor's maxScale. */
object a_2 {
    @JvmStatic
    fun x(scale: Long): Float = maxOf(Float.fromBits((scale shr 32).toInt()), Float.fromBits(scale.toInt()))

    @JvmStatic
    fun o(value: String): c_2 = c_2(value)
}
