package V7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** R8's name for kotlinx.coroutines.GlobalScope (a = its instance). */
@OptIn(DelicateCoroutinesApi::class)
object U_2 {
    @JvmField
    val a: CoroutineScope = GlobalScope
}
