/*
 * Function object that replays the ModalSheet overload taking a BaseScreen, feeding it the screen,
 * change callback, styling and content captured at construction whenever it is invoked with a
 * Composer.
 */
package app.sheet

import R0.b_2
import Z0.d_2
import androidx.compose.runtime.Composer
import k1.M_2
import kotlin.jvm.internal.Lambda
import modalsheet.ModalSheet
import screens.BaseScreen
import u0.Q_2

internal class SheetLambda(
    val screen: BaseScreen,
    val onScreenChange: (Any?) -> Any?,
    val cancelable: Boolean,
    val onDismissRequest: () -> Any?,
    val shape: M_2,
    val elevation: Float,
    val backgroundColor: Long,
    val contentColor: Long,
    val scrimColor: Long,
    val windowInsets: Q_2,
    val content: d_2,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is unused and p1 must be a Composer. flags reaches b_2.y with its lowest bit set, so
        // 4 becomes 5.
        ModalSheet(
            screen,
            onScreenChange,
            cancelable,
            onDismissRequest,
            shape,
            elevation,
            backgroundColor,
            contentColor,
            scrimColor,
            windowInsets,
            content,
            p1 as Composer,
            b_2.y(flags or 1)
        )
        return Unit
    }
}
