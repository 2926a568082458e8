package N4

/** R8's name for ContentCard's default header (a) and footer (b): both draw nothing. */
object a0_2 {
    private class Empty : J7.e_2 {
        override fun g(p1: Any?, p2: Any?): Any? = Unit
    }

    @JvmField
    val a: J7.e_2 = Empty()

    @JvmField
    val b: J7.e_2 = Empty()
}
