/*
 * Returns Material's auto-mirrored right arrow, which flips to point left in right-to-left
 * layouts.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

fun forwardArrowIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
