package app.visibility

import app.feature.ViewState

/** Hides the view whose state it holds. */
class HideAction(val viewState: ViewState) : Function0<Any?> {
    override fun invoke(): Any? {
        viewState.visibleState.value = false
        return Unit
    }
}
