package effects

import android.view.Window

/**
 * The dialog window's tweak after each composition: kind 10 clears the dim behind the window and
 * its animations (as app.lambda.LambdaDispatch kind 10 does).
 */
class WindowSideEffect(val kind: Int, val window: Window?) : () -> Unit {
    override fun invoke() {
        window?.setDimAmount(0.0f)
        window?.setWindowAnimations(-1)
    }
}
