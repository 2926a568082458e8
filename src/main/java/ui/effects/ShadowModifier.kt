/*
 * Adds a rounded shadow whose ambient and spot colors are the same, converting the raw float
 * radius and elevation to dp.
 */
package ui.effects

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal fun Modifier.cardShadow(
    color: Color,
    radius: Float,
    elevation: Float
): Modifier = composed {
    // Starting from the receiver keeps earlier modifiers ahead of the shadow.
    var modifier = this
    // A single shadow layer
    (1..1).forEach {
        // The shadow does not clip content; the caller clips afterwards if needed.
        modifier = modifier.shadow(
            elevation = elevation.dp,
            shape = RoundedCornerShape(radius.dp),
            ambientColor = color,
            spotColor = color
        )
    }
    modifier
}
