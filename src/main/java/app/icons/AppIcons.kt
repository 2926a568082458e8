/*
 * Exposes the Material close icon and a composable that draws any vector icon in a given tint
 * through IconView.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.widgets.IconView

object AppIcons {
    val Close: ImageVector get() = Icons.Filled.Close
}

/**
 * tint has no default, so every caller must pass a colour.
 */
@Composable
fun AppIcon(icon: ImageVector, modifier: Modifier = Modifier, tint: Color) = IconView(icon, modifier, tint)
