/*
 * Gives a composable a card look by drawing a half-transparent theme shadow, clipping to rounded
 * corners and then filling the clipped area with the given color.
 */
package ui.effects

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.appColors

/**
 * Modifier for applying card-style background with shadow and clipping
 */
internal fun Modifier.cardBackground(
    color: Color,
    radius: Float
): Modifier = composed {
    val shadowColor = appColors().shadow.copy(alpha = 0.5f)
    // The shadow is applied before the clip so that the clip does not cut it off. A rectangular
    // background is enough because the clip already rounds the corners.
    this.cardShadow(
        color = shadowColor,
        radius = radius,
        elevation = 4f
    )
        .then(Modifier)
        .clip(RoundedCornerShape(radius.dp))
        .background(color, RectangleShape)
}
