package J7

/** R8's name for kotlin.jvm.functions.Function2, whose invoke R8 named g. */
interface e_2 : Function2<Any?, Any?, Any?> {
    fun g(p1: Any?, p2: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)
}
