package actions

import app.lambda.LambdaDispatch

/**
 * R8-merged no-argument actions, app.lambda.LambdaDispatch; kind 9 is the only one the code builds:
 * a back press on a popup calls the popup's current onDismiss.
 */
class ComposeDispatch(val kind: Int, val payload: Any?) : () -> Unit {
    override fun invoke() {
        LambdaDispatch(kind, payload).invoke()
    }
}
