/*
 * Builds a composed modifier whose remembered progress tweens from 0 to 1 once loaded is true, and
 * that progress drives the layer's alpha and scale.
 */
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

/** Fades and scales its content in over [duration] ms once [loaded] is true. */
class AppearModifier(val duration: Int, val loaded: Boolean) : Modifier by Modifier.composed(factory = {
    val progress = remember { Animatable(0f) }
    LaunchedEffect(loaded) {
        // The effect reruns whenever loaded changes, but a false value leaves progress where it
        // is, so nothing fades out.
        if (loaded) progress.animateTo(1f, tween(duration))
    }
    graphicsLayer {
        alpha = progress.value
        // Scale goes from 0.9 to 1.0, so a progress of 0.5 gives 0.95.
        scaleX = 0.9f + 0.1f * progress.value
        scaleY = scaleX
    }
})
