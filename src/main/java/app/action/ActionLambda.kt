package app.action

import app.lambda.LambdaDispatch

/** R8-merged no-argument actions, app.lambda.LambdaDispatch; kind 8 closes a popup by clearing its state. */
class ActionLambda(val kind: Int, val payload: Any?) : () -> Unit {
    override fun invoke() {
        LambdaDispatch(kind, payload).invoke()
    }
}
