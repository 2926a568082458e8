/*
 * Defines the composable row content for the camera switch button. The row fills the available
 * width, with small padding. SpaceBetween pushes the localized label to the left edge and the icon
 * to the right edge, and both are centered vertically. The text and icon colors are read from the
 * current theme each time the row composes, so they follow theme changes.
 */
package app.midavo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.LocalizedStrings
import app.style.withColor
import ui.effects.CardUtils.cardIcon
import app.util.AppTypography
import app.util.ThemeColors
import com.zalrelin.fakelive.R

object CameraSwitchButton {
    // Content of the camera switch CCButton: label on the left, icon on the right
    val content: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the body typography, recolored to the theme's text color.
            Text(
                text = LocalizedStrings.getString(R.string.app_camera_switch),
                style = AppTypography.body.style.withColor(ThemeColors.current().text)
            )
            // Draws a 20 dp icon tinted with the theme's primary color.
            cardIcon(
                Icons.Filled.Cameraswitch,
                Modifier.size(20.dp),
                ThemeColors.current().primary
            )
        }
    }
}
