package screens

import R0.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Marks the screen disposed (kind 0), so BaseScreen stops drawing it. */
class StateUpdateLambda(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        state.value = true
        return Unit
    }
}

/** The restart block of BaseScreen.ProvideScreen. */
class RestartLambda(private val changed: Int, private val kind: Int, private val screen: BaseScreen) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        screen.ProvideScreen(b_2.y(changed or 1), composer as Composer)
        return Unit
    }
}
