package x4

import R0.call
import androidx.compose.ui.unit.dp

/** R8's name for the holder of Material3's HorizontalDivider, as the compiled code calls it. */
object g_2 {
    /** Material3 HorizontalDivider(modifier, thickness, color); 0 values take the defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        modifier: androidx.compose.ui.Modifier?, color: Long, thickness: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = composer.call {
            androidx.compose.material3.HorizontalDivider(
                modifier ?: androidx.compose.ui.Modifier,
                thickness = if (thickness == 0f) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp,
                color = if (color == 0L) androidx.compose.material3.DividerDefaults.color else
                    androidx.compose.ui.graphics.Color(color.toULong()),
            )
    }
}
