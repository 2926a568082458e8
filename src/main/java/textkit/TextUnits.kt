/*
 * Wraps the sp extension as a plain call: sp(14) gives 14.sp.
 */
package textkit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextUnits {
    fun sp(value: Int): TextUnit = value.sp
}
