/*
 * Function object that reruns ModalSheet for an existing ModalBottomSheetState, supplying the
 * dismiss callback, styling, insets and content it captured.
 */
package app.sheet

import R0.b_2
import Z0.d_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import k1.M_2
import kotlin.jvm.internal.Lambda
import modalsheet.ModalSheet
import u0.Q_2

/**
 * Same replay pattern as ModalSheetContent, for the ModalSheet overload whose first argument is the
 * sheet state.
 */
internal class SheetParamsContent(
    val sheetState: ModalBottomSheetState,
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
        // Only p1 is read, as the Composer, and p2 is ignored. flags is passed with its lowest bit
        // forced on, so 0 becomes 1 and 3 stays 3.
        ModalSheet(
            sheetState,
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
