package ui.effects

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/** The card icons under the object name the chat rows and the camera switch use. */
object CardUtils {
    /** A drawable, tinted when a tint is given. */
    @Composable
    fun cardIcon(iconId: Int, modifier: Modifier, tint: Color?, contentScale: ContentScale) =
        Image(painterResource(iconId), null, modifier, contentScale = contentScale, colorFilter = tint?.let { ColorFilter.tint(it) })

    @Composable
    fun cardIcon(icon: ImageVector, modifier: Modifier, tint: Color) = Icon(icon, null, modifier, tint)
}
