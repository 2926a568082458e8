package V7

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO

/** R8's name for kotlinx.coroutines.Dispatchers (b = IO). */
object I_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
