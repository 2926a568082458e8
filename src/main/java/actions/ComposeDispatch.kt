package actions

import app.popup.PopupLayout

/**
 * R8-merged no-argument actions; kind 9 is the only one the code builds: a back press on a popup
 * calls the popup's current onDismiss (kind 9 of app.lambda.LambdaDispatch does the same).
 */
class ComposeDispatch(val kind: Int, val payload: Any?) : () -> Unit {
    override fun invoke() {
        (payload as PopupLayout).onDismiss.value?.invoke()
    }
}
