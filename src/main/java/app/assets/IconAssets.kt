package app.assets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object IconAssets {
    /** The mark of the option in use. */
    fun selectedIcon(): ImageVector = Icons.Filled.Check
}
