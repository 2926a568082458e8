/*
 * pressScale animates the layer's scale toward the given factor while pressed and back to 1 once
 * released. pressStateTracker flips a remembered state, and animateFloatAsState animates between
 * the two targets.
 */
package ui.press

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.pressScale(scale: Float): Modifier = composed {
    val pressState = remember { mutableStateOf(PressState.Idle) }
    // For example, a scale of 0.9 animates to 0.9 on press and to 1.0 after release or
    // cancellation.
    val animatedScale by animateFloatAsState(if (pressState.value == PressState.Pressed) scale else 1.0f)
    graphicsLayer {
        scaleX = animatedScale
        scaleY = animatedScale
    }.pointerInput(pressState.value) {
        awaitPointerEventScope(pressStateTracker(pressState))
    }
}

/** The compiled form of pressScale(scale), as HighlightableBox chains it. */
fun PressScaleModifier(scale: Float): Modifier = Modifier.pressScale(scale)
