package p1

import androidx.compose.ui.graphics.vector.ImageVector

/** R8's name for Compose's ImageVector. */
typealias g_2 = ImageVector
