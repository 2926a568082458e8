@file:OptIn(ExperimentalMaterialApi::class)

package androidx.compose.material

import R0.call
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * R8's merged holder; a is ModalBottomSheetLayout with an empty screen behind the sheet (R8 folded
 * that constant content into it), elevation in dp and colours packed.
 */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        sheetContent: Any, modifier: Modifier, sheetState: ModalBottomSheetState, sheetGesturesEnabled: Boolean,
        sheetShape: Shape, sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long,
        scrimColor: Long, composer: Composer, changed: Int
    ) = composer.call {
        ModalBottomSheetLayout(
            sheetContent as @Composable ColumnScope.() -> Unit, modifier, sheetState, sheetGesturesEnabled,
            sheetShape, sheetElevation.dp, Color(sheetBackgroundColor.toULong()), Color(sheetContentColor.toULong()),
            Color(scrimColor.toULong())
        ) {}
    }
}
