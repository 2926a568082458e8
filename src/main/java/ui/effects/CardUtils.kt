/*
 * Gathers card styling helpers for composables. They cover padding arithmetic, decorative icons
 * and images with no content description, and modifiers that route to cardBackground, the haze
 * blur effect and cardClickable. A coroutine helper delays a focus request.
 */
package ui.effects

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeEffectScope
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import app.theme.appColors

/**
 * Calculates card padding from the inner padding and extra spacing
 */
fun calculateCardPadding(
    innerPadding: PaddingValues = PaddingValues(0.dp),
    vertical: Dp = 0.dp,
    all: Dp = 0.dp,
    top: Dp = 0.dp,
    bottom: Dp = 0.dp
): PaddingValues {
    // Horizontal insets from innerPadding are dropped; only all applies to start and end. Example:
    // inner top 8, all 4, vertical 2, top 1 gives a top padding of 15dp.
    return PaddingValues(
        start = all,
        top = innerPadding.calculateTopPadding() + all + vertical + top,
        end = all,
        bottom = innerPadding.calculateBottomPadding() + all + vertical + bottom
    )
}

/**
 * With a null content description, accessibility services treat the icon as decorative.
 */
@Composable
fun cardIcon(
    iconId: Int,
    modifier: Modifier = Modifier.size(20.dp),
    tint: Color
) {
    Icon(
        painter = painterResource(iconId),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}

/**
 * Vector counterpart of cardIcon; the caller must pass a modifier because none is given by
 * default.
 */
@Composable
fun cardPainter(
    icon: ImageVector,
    modifier: Modifier,
    tint: Color
) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}

/**
 * Draws an image resource without a content description
 */
@Composable
fun cardImage(
    id: Int,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f
) {
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = null
    )
}

/**
 * Creates a card-style background with shadow and clipping
 */
@Composable
fun Modifier.addCardBack(
    color: Color = appColors().cardBack
): Modifier {
    // The radius goes in as a plain Float, and cardBackground turns it back into dp, so 18 stays
    // 18dp.
    val radius = 18.dp
    return this.cardBackground(
        color = color,
        radius = radius.value
    )
}

@Composable
fun hazeCard(
    tint: Color,
    effect: HazeState,
    accessibility: (HazeEffectScope.() -> Unit)? = null
): Modifier {
    // A 24dp blur is combined with a tint of about the same strength in both cases.
    val blurRadius = 24.dp
    val luminance = tint.luminance()
    // Darker tints with luminance below 0.5 get 0.65 alpha and lighter ones get 0.6. Pure black,
    // with luminance 0, therefore gets 0.65.
    val alpha = if (luminance < 0.5f) 0.65f else 0.6f
    val color = tint.copy(alpha = alpha)
    val style = HazeStyle(
        backgroundColor = tint,
        tint = HazeTint(color),
        blurRadius = blurRadius
    )
    // Keyed on accessibility, so the block keeps the same identity across recompositions until the
    // callback changes. When the callback is null, the block does nothing.
    val block: HazeEffectScope.() -> Unit = remember(accessibility) {
        { accessibility?.invoke(this) }
    }

    // Built from a fresh Modifier instead of a receiver, so callers must chain the result with
    // then.
    return Modifier.hazeEffect(effect, style, block)
}

/**
 * Makes the card clickable without an indication
 * @param onClick Click action
 * @param enabled Whether click is enabled
 */
fun Modifier.clickableCard(
    onClick: () -> Unit,
    enabled: Boolean = true
): Modifier {
    // Passing null as the indication turns off the press ripple.
    return cardClickable(
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Suspends for the given duration, then requests focus on the target
 */
suspend fun FocusRequester.delayAndRequestFocus(durationMillis: Long) {
    // If the coroutine is cancelled during the delay, requestFocus is never reached.
    delay(durationMillis)
    requestFocus()
}
