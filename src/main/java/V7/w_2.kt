package V7

/** R8's name for kotlinx.coroutines.CoroutineScope. */
typealias w_2 = kotlinx.coroutines.CoroutineScope
