/*
 * Composable body that shows a modal bottom sheet with the captured content, state and styling,
 * using a modifier built from o_2.a and the window insets.
 */
package app.sheet

import Z0.d_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import d1.o_2
import k1.M_2
import kotlin.jvm.internal.Lambda
import u0.Q_2

internal class ScrimContent(
    val windowInsets: Q_2,
    val sheetContent: d_2,
    val sheetState: ModalBottomSheetState,
    val shape: M_2,
    val elevation: Float,
    val backgroundColor: Long,
    val contentColor: Long,
    val scrimColor: Long,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // A masked value of 2 with a skipping composer skips the group; any other value, such as
        // 3, runs the sheet call.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sheetModifier = I5.a_2.k(androidx.compose.foundation.layout.a_2.h(o_2.a, windowInsets))
            // The sheet call gets the built modifier, false as its fourth argument and a fixed
            // flags constant after the composer.
            androidx.compose.material.a_2.a(
                sheetContent,
                sheetModifier,
                sheetState,
                false,
                shape,
                elevation,
                backgroundColor,
                contentColor,
                scrimColor,
                composer,
                805306880
            )
        }
        return Unit
    }
}
