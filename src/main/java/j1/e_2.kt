package j1

/** Bridge for the R8 name of the boxed Offset that the compiled code keys an effect on. */
fun e_2(packedValue: Long): Any = packedValue
