package y7

/** R8's name for kotlin.coroutines.Continuation. */
typealias c_2 = kotlin.coroutines.Continuation<Any?>
