/*
 * Provides Material's filled Check icon through a function call.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    fun check(): ImageVector = Icons.Filled.Check
}
