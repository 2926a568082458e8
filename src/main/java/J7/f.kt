package J7

/** R8's name for kotlin.jvm.functions.Function3, whose invoke R8 named e. */
interface f : Function3<Any?, Any?, Any?, Any?> {
    fun e(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = e(p1, p2, p3)
}
