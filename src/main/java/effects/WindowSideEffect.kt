package effects

import android.view.Window
import app.lambda.LambdaDispatch

/**
 * The dialog window's tweak after each composition; kind 10 of app.lambda.LambdaDispatch clears the
 * dim behind the window and its animations.
 */
class WindowSideEffect(val kind: Int, val window: Window?) : () -> Unit {
    override fun invoke() {
        LambdaDispatch(kind, window).invoke()
    }
}
