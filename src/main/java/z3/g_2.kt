package z3

/** R8's name for the image state's reader: E(state) is its current result. */
object g_2 {
    @JvmStatic
    fun E(state: c6.o_2): Any? = state.value
}
