package tasks

import com.zalrelin.components.tools.UiUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine run after the language changes: it makes every screen read its strings again. */
class LocaleChangeTask(val kind: Int, val completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        UiUtils.wakeup()
        return Unit
    }
}
