/*
 * Draws a clickable box in three layers: a background chosen by isHighlighted, then an optional
 * fading colour overlay, then the caller's content inside an inner box. A press modifier picked
 * from isActive, the remembered click handler and the caller's modifier are chained before the
 * outer node is emitted. The overlay is drawn by ContentLambda kind 0, which paints the colour it
 * captures. isActive, isSelected and isContentVisible are read on every pass, and isSelected and
 * isActive are also handed to ClickAction.
 */
package app.popup

import R0.*
import androidx.compose.runtime.Composer
import app.compose.util.AppComposeUtils
import d1.c
import kotlinx.coroutines.CoroutineScope
import ui.press.PressAnimationModifier
import ui.press.PressScaleModifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * Clickable box that draws a background, an optional animated highlight overlay
 * and then the given [content].
 */
class HighlightableBox(
    val size: Float,
    val scope: CoroutineScope,
    val interactionSource: MutableInteractionSource,
    val onClick: () -> Unit,
    val modifier: d1.r_2,
    val isActive: R0.a0_2,
    val isSelected: R0.a0_2,
    val isHighlighted: Boolean,
    val activeColor: k1.p_2?,
    val defaultColor: Long,
    val contentColor: k1.p_2?,
    reserved: Boolean,
    val isContentVisible: R0.a0_2,
    val content: (Any?, Any?, Any?) -> Any?
) : (Composer?, Int) -> Unit {

    /**
     * Example for (changed and 3) == 2: a changed of 2 reaches the x() check, while 0, 1 or 3
     * always draw the box.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 3) == 2 && (composer as R0.p_2).x()) {
            composer.Q()
        } else {
            val center = d1.c_2.e
            val impl = composer as R0.p_2
            impl.W(259964488)
            val emptyModifier = d1.o_2.a
            impl.p(false)
            val activeState = isActive
            // When isActive holds true, only PressScaleModifier(size) is appended; when it holds
            // false, only PressAnimationModifier(0) is appended further down. For one value the
            // two reads pick complementary branches, so exactly one press modifier joins the
            // chain.
            val scaled: d1.r_2 = if (!(activeState.value as Boolean)) {
                emptyModifier
            } else {
                d1.a_2.a(emptyModifier, PressScaleModifier(size))
            }
            val active = activeState.value as Boolean
            val pressModifier = if (!active) d1.a_2.a(scaled, PressAnimationModifier(0)) else scaled
            impl.W(259990502)
            val empty = R0.k_2.a
            impl.p(false)
            impl.W(259977325)
            // The non-short-circuit or makes impl.h(scope) and impl.f(onClick) both run on every
            // pass, even when the first returns true.
            val inputsChanged = impl.h(scope) or impl.f(onClick)
            var clickHandler = impl.I()
            // A new ClickAction is built and passed to impl.h0 only when scope or onClick reported
            // a change or impl.I() gave back R0.k_2.a. Otherwise the previously stored handler is
            // reused.
            if (inputsChanged || clickHandler === empty) {
                val handler = ClickAction(scope, onClick, isSelected, activeState, 0)
                impl.h0(handler)
                clickHandler = handler
            }
            val onClickHandler = clickHandler as Function0<*>
            impl.p(false)
            // The caller's modifier is chained after the clickable part through .c, so the press
            // and click modifiers come first in the chain.
            val clickable = androidx.compose.foundation.a_2.f(pressModifier, interactionSource, null, onClickHandler, 440)
                .c(modifier)
            // Emit the outer box layout node.
            val boxPolicy = u0.o_2.d(center, false)
            val keyHash = impl.P
            val localMap = impl.l()
            val materialized = d1.a_2.c(impl, clickable)
            val factory = B1.i.b
            impl.a0()
            if (impl.O) {
                impl.k(factory)
            } else {
                impl.k0()
            }
            val setMeasurePolicy = B1.i.e
            R0.b_2.v(setMeasurePolicy, impl, boxPolicy)
            val setLocalMap = B1.i.d
            R0.b_2.v(setLocalMap, impl, localMap)
            val setKeyHash = B1.i.f
            if (impl.O || impl.I() != keyHash) {
                AppComposeUtils.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = B1.i.c
            R0.b_2.v(setModifier, impl, materialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val highlighted = isHighlighted
            // With isHighlighted true and activeColor null the background is k1.p_2.h, and with
            // activeColor set it is its a field. With isHighlighted false it is always
            // defaultColor, whatever activeColor holds.
            val backgroundColor: Long = if (highlighted) {
                val color = activeColor
                if (color != null) color.a else k1.p_2.h
            } else {
                defaultColor
            }
            u0.o_2.a(boxScope.a(androidx.compose.foundation.a_2.b(emptyModifier, backgroundColor, k1.m_2.a)), impl, 0)
            impl.W(298667151)
            // The overlay needs isHighlighted and a non-null contentColor. It is visible when
            // either isContentVisible or isSelected holds true, and changes of that value fade in
            // and out.
            if (highlighted) {
                val overlayColor = contentColor
                if (overlayColor != null) {
                    val visible = isContentVisible.value as Boolean || isSelected.value as Boolean
                    val enter = fadeIn()
                    val exit = fadeOut()
                    // ContentLambda kind 0 receives the overlay colour and paints a box with it,
                    // wrapped by Z0.e_2.e under key 452191154.
                    androidx.compose.animation.b_2.c(
                        visible, boxScope.a(emptyModifier), enter, exit, null,
                        Z0.e_2.e(452191154, ContentLambda(0, overlayColor), impl), impl, 200064, 16
                    )
                }
            }
            impl.p(false)
            // Emit the inner box that hosts the content.
            val innerPolicy = u0.o_2.d(center, false)
            val innerKeyHash = impl.P
            val innerLocalMap = impl.l()
            val innerModifier = d1.a_2.c(impl, emptyModifier)
            impl.a0()
            if (impl.O) {
                impl.k(factory)
            } else {
                impl.k0()
            }
            R0.b_2.v(setMeasurePolicy, impl, innerPolicy)
            R0.b_2.v(setLocalMap, impl, innerLocalMap)
            if (impl.O || impl.I() != innerKeyHash) {
                AppComposeUtils.applyKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
            }
            R0.b_2.v(setModifier, impl, innerModifier)
            // content runs inside the inner box and receives the box scope, the composer and 6 as
            // its changed value.
            content.invoke(boxScope, impl, 6)
            // The first p(true) closes the inner box node and the second closes the outer one,
            // matching the two impl.a0 calls.
            impl.p(true)
            impl.p(true)
        }
    }
}
