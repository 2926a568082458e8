package e4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector
import f8.DateFormat
import f8.L_2

/** Bridge for the R8 names of the row chevron icon and of a date format's build(). */
object b_2 {
    @JvmStatic
    fun v(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** Builds the date format that [builder] collected. */
    @JvmStatic
    fun o(builder: L_2): DateFormat = builder.build()
}
