package J7

/** R8's name for kotlin.jvm.functions.Function1, whose invoke R8 named i. */
interface c_2<P, R> : (P) -> R {
    fun i(value: P): R

    override fun invoke(value: P): R = i(value)
}
