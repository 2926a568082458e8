package app.action

import app.popup.PopupState

/** R8-merged no-argument actions; kind 8 closes a popup by clearing its state (kind 8 of LambdaDispatch). */
class ActionLambda(val kind: Int, val payload: Any?) : () -> Unit {
    override fun invoke() {
        (payload as PopupState).state.value = null
    }
}
