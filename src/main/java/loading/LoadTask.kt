package loading

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that runs [loader]'s load for [controller]; R8 passes a null continuation. */
@Suppress("UNUSED_PARAMETER")
fun LoadTask(loader: DataLoader, controller: DataController, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { loader.load() }
