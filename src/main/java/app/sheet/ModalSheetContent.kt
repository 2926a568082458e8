/*
 * Function object that reruns the ModalSheet composable with the values captured at construction,
 * so a composition can restart that call by invoking it with a Composer.
 */
package app.sheet

import R0.b_2
import Z0.d_2
import androidx.compose.runtime.Composer
import k1.M_2
import kotlin.jvm.internal.Lambda
import modalsheet.ModalSheet
import u0.Q_2

internal class ModalSheetContent(
    val visible: Boolean,
    val onVisibleChange: (Any?) -> Any?,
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
    val switchId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    // Restarts the sheet composable with the recorded arguments.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only p1 is read, and it must be a Composer or the cast throws; p2 is ignored. flags goes
        // to b_2.y with its lowest bit forced on, so 6 becomes 7 and 7 stays 7.
        ModalSheet(
            visible,
            onVisibleChange,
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
