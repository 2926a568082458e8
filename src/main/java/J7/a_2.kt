package J7

/** R8's name for kotlin.jvm.functions.Function0. */
interface a_2 : () -> Any?
