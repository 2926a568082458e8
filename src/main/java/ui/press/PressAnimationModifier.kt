/*
 * Two composed modifiers drive graphics-layer animations from remembered Animatables. pressShake
 * shows rotation on rotationZ through kind 1. It wraps the kind 0 sequence with l_2.x and hands it
 * to pressReleaseHandler. appearFade wraps kinds 2 and 3 the same way, launches them in a
 * KoreographyEffect, and applies alpha through kind 4.
 */
package ui.press

import H8.l_2
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import ui.effect.KoreographyEffect

// 按下松开后抖动
fun Modifier.pressShake(): Modifier = composed {
    val pressState = remember { mutableStateOf(PressState.Idle) }
    val rotation = remember { Animatable(0.0f) }
    val shake = l_2.x(remember(rotation) { GraphicsLayerAnimator(rotation, 0) })
    val owner = rememberCoroutineScope()
    // pointerInput is keyed on the press state, so the handler restarts after each change, and
    // each run handles a single down or a single up.
    graphicsLayer(remember(rotation) { GraphicsLayerAnimator(rotation, 1) })
        .pointerInput(pressState.value) {
            awaitPointerEventScope(pressReleaseHandler(shake, owner, pressState))
        }
}

// 出现时的透明度动画,预览模式下直接完全显示
fun Modifier.appearFade(): Modifier = composed {
    val inspectionMode = LocalInspectionMode.current
    val alpha = remember { Animatable(if (inspectionMode) 1.0f else 0.0f) }
    val fadeIn = l_2.x(remember(alpha) { GraphicsLayerAnimator(alpha, 2) })
    val fadeOut = l_2.x(remember(alpha) { GraphicsLayerAnimator(alpha, 3) })
    // The constant key true means recomposition does not relaunch the effect; it starts once when
    // the modifier enters composition.
    LaunchedEffect(true, remember(fadeIn, fadeOut) { KoreographyEffect(fadeIn, fadeOut) })
    graphicsLayer(remember(alpha) { GraphicsLayerAnimator(alpha, 4) })
}

/** The compiled forms of this file's modifiers by kind: 0 pressShake, 1 appearFade. */
fun PressAnimationModifier(kind: Int): Modifier = if (kind == 0) Modifier.pressShake() else Modifier.appearFade()
