package K4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** R8's name for the app's padding helper. */
object h_2 {
    /** [base] (none when null) plus start, top, end and bottom dp. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(base: PaddingValues?, start: Float, top: Float, end: Float, bottom: Float, changed: Int): PaddingValues {
        val p = base ?: PaddingValues(0.dp)
        return PaddingValues(
            p.calculateStartPadding(LayoutDirection.Ltr) + start.dp, p.calculateTopPadding() + top.dp,
            p.calculateEndPadding(LayoutDirection.Ltr) + end.dp, p.calculateBottomPadding() + bottom.dp
        )
    }
}
