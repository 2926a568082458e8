/*
 * Static helpers the compiled popups call: a shape clip on a Modifier, and a selection mark drawn
 * through the caller's Composer.
 */
package controls

import R0.call
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.theme.AppPalette

/** Controls as the compiled popups call them. */
object Controls {
    /**
     * Nothing is drawn outside the shape's outline.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** A filled tick when [selected], else an empty circle. */
    @JvmStatic
    fun SelectionMark(selected: Boolean, composer: Composer, changed: Int) = composer.call {
        // The selected flag picks both the icon and its tint: primary when selected, the secondary
        // text colour otherwise; there is no content description.
        Icon(
            if (selected) Icons.Filled.CheckCircle else Icons.Outlined.Circle, null,
            tint = if (selected) AppPalette.primary else AppPalette.textSecondary
        )
    }
}
