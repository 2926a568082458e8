package e4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the R8 name of the row chevron icon. */
object b_2 {
    @JvmStatic
    fun v(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
