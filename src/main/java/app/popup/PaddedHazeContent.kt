/*
 * Builds a full-size outer layout node that holds an inner node carrying a haze source for state.
 * The caller's content is composed inside the inner node, and the haze overlay is composed after
 * it as a sibling. An instance is invoked as a (PaddingValues, Composer, Int) function: the
 * padding and the change flags come from the caller, and the padding is forwarded to content.
 * state is shared by the source modifier and LiveUiKt.HazeOverlay, which also receives color,
 * index and mode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.popup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import dev.chrisbanes.haze.HazeSourceElement
import dev.chrisbanes.haze.HazeState
import live.ui.LiveUiKt
import strings.Logger2

class PaddedHazeContent(
    val state: HazeState,
    val color: Long,
    val index: Int,
    val mode: Int,
    val content: ComposableLambda
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
        var bitFlags = changed
        // Bits 0x06 hold innerPadding's change state. When they are 0, the composer compares the
        // padding with its stored value, giving 4 if it changed or 2 if it did not.
        if (bitFlags and 0x06 == 0) bitFlags = bitFlags or if (composer.changed(innerPadding)) 4 else 2
        // The body is skipped only when the masked bits equal 0x12 and the composer allows
        // skipping. For example, bitFlags 2 masks to 2, so the body still runs.
        if (bitFlags and 0x13 == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outer box that fills the available space
            val outerModifier = Modifier.fillMaxSize(1.0f)
            val alignment = Alignment.TopStart
            val outerPolicy = u0.o_2.d(alignment, false)
            val outerHash = composer.compoundKeyHash
            val outerLocals = composer.currentCompositionLocalMap
            val outerMaterialized = d1.a_2.c(composer, outerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(outerPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(outerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(outerHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(outerMaterialized, ComposeUiNode.SetModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            composer.startReplaceGroup(2025070615)
            val hazeSource = HazeSourceElement(state)
            composer.endReplaceGroup()
            // Inner box that acts as the haze source for the content
            val innerModifier = hazeSource.fillMaxSize(1.0f)
            val innerPolicy = u0.o_2.d(alignment, false)
            val innerHash = composer.compoundKeyHash
            val innerLocals = composer.currentCompositionLocalMap
            val innerMaterialized = d1.a_2.c(composer, innerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(innerHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(innerMaterialized, ComposeUiNode.SetModifier)
            // Moves the padding's state from bits 1–2 to bits 4–6, the slot for content's second
            // argument. For example, bitFlags 4 gives 0x20, and adding 0x06 gives 0x26.
            content.invoke(boxScope, innerPadding, composer, (bitFlags shl 3) and 0x70 or 0x06)
            // Closes the inner node, so HazeOverlay and Logger2.render compose after the content
            // as its siblings inside the outer node.
            composer.endNode()
            LiveUiKt.HazeOverlay(state, color, index, mode, composer, 0x06)
            Logger2.render(false, 0, composer, 0, 2)
            composer.endNode()
        }
    }
}
