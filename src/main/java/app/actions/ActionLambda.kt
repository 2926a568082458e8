package app.actions

import com.zalrelin.components.tools.NavigationStackLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** No-argument actions of the screen frame, selected by [kind]. */
class ActionLambda(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // 7: a modal sheet was dismissed; the top sheet closes with its animation.
        CoroutineScope(Dispatchers.Main).launch { NavigationStackLogger(true)() }
        return Unit
    }
}
