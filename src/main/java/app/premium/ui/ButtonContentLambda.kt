/*
 * Renders one of three button bodies, chosen by kind, for a text given at construction. invoke
 * casts its first argument to the scope type that the chosen variant expects, and it passes the
 * composer and change flags through unchanged. Each variant first tests the change flags. When the
 * composer is skipping, the variant jumps to the end of its group; otherwise it emits its content.
 * The section and tab variants emit their own layout node and must close it with end(true) after
 * all their children, so every start call on that path has a matching end call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.premium.ui

import androidx.compose.runtime.Composer
import font.FontWeights
import graphics.Graphics
import helpers.ComposeHelpers
import layout.Arrangements
import layout.Boxes
import layout.ButtonScope
import layout.CCButtonScope
import layout.RowColumn
import material.Texts
import modifier.AlignmentCompanion
import modifier.ModifierCompanion
import modifier.Modifiers
import node.NodeSetters
import runtime.NodeUpdater
import runtime.*
import style.TextStyle
import style.copy
import textkit.TextUnits
import app.theme.AppTheme
import u0.b
import theme.AppTypography

/**
 * Holds the text that every variant shows and the kind code. Instances are used as composable
 * lambda bodies that take a scope, a composer and change flags.
 */
class ButtonContentLambda(val text: String, val kind: Int) :
    Function3<Any?, Composer?, Int, Unit> {
    override fun invoke(
        p1: Any?,
        composer: Composer?,
        p3: Int,
    ) {
        // Kind 0 picks the title and kind 1 the section header. Any other value, negative ones
        // included, picks the tab. The cast on the first argument throws ClassCastException if the
        // caller passes a scope of a different type.
        when (kind) {
            0 -> titleContent(p1 as CCButtonScope, composer, p3)
            1 -> sectionContent(p1 as ButtonScope, composer, p3)
            else -> tabContent(p1 as ButtonScope, composer, p3)
        }
    }

    /**
     * Shows the text alone, in the emphasized headline style, with the modifier built below. It
     * opens no node, so unlike the other two variants it needs no end call.
     */
    private fun titleContent(scope: CCButtonScope, composer: Composer?, changed: Int) {
        // The flags are masked with 0x11 and compared with 16. The earlier output is kept only
        // when that test matches and the composer is also skipping.
        if ((changed and 0x11) == 16 && (composer as RuntimeComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val style = AppTypography.headline.emphasized()
            val textModifier = androidx.compose.foundation.layout.d_2.p(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0f, 24f, 1),
                    1.0f,
                ),
            )
            Texts.text(text, textModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65532)
        }
    }

    /**
     * Emits a centered row that holds the text framed by bars, in body style at 16sp semi-bold.
     * For example, the text Basics becomes ═══ Basics ═══.
     */
    private fun sectionContent(scope: ButtonScope, composer: Composer?, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as RuntimeComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val rowModifier = androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 0.0f, 8f, 1)
            val measurePolicy = RowColumn.rowColumnMeasurePolicy(
                Arrangements.CENTER,
                AlignmentCompanion.CENTER_VERTICALLY,
                composer,
                54,
            )
            val composerImpl = composer as RuntimeComposer
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentLocals()
            val materialized = Modifiers.materialize(composer, rowModifier)
            val factory = NodeSetters.CONSTRUCTOR
            // Emits the row layout node.
            composerImpl.startReusableNode()
            // On first composition a fresh node comes from CONSTRUCTOR. On recomposition the node
            // already in this slot is reused, and the setters below then update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is written only when the node is new or when the remembered value
            // differs from the current compound key hash, so an unchanged node is not rewritten on
            // every pass.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized)
            // An empty replace group with a fixed key is opened and closed before the text. Every
            // startReplaceGroup needs its own end(false) before the node is closed.
            composerImpl.startReplaceGroup(60896040)
            composerImpl.end(false)
            Texts.text(
                "═══ ${text} ═══", null, 0L,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                TextStyle.copy(
                    AppTypography.body.style(), 0L, TextUnits.sp(16), FontWeights.SEMI_BOLD,
                    null, 0L, 0L, null, null, 16777209,
                ),
                composer, 0, 0, 65534,
            )
            // Closes the row node opened by startReusableNode, so it must come after the last
            // child.
            composerImpl.end(true)
        }
    }

    /**
     * Emits a box that holds the text centered, in caption style and the theme's buttonText
     * colour. In the same box, a divider-coloured rectangle is aligned to the bottom centre.
     */
    private fun tabContent(scope: ButtonScope, composer: Composer?, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as RuntimeComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = ModifierCompanion.INSTANCE
            val boxModifier = androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f)
            val measurePolicy = Boxes.boxMeasurePolicy(AlignmentCompanion.TOP_START, false)
            val composerImpl = composer as RuntimeComposer
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentLocals()
            val materialized = Modifiers.materialize(composer, boxModifier)
            val factory = NodeSetters.CONSTRUCTOR
            // Emits the box layout node.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
            NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized)
            // Placement inside the box goes through this scope: the text is placed at CENTER and
            // the line below at BOTTOM_CENTER.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val style = AppTypography.caption.style()
            // The colour is read from AppTheme through the composer, so it follows the theme in
            // effect at composition time.
            val textColor = AppTheme.colors(composer).buttonText
            val textModifier = boxScope.b(emptyModifier, AlignmentCompanion.CENTER)
            Texts.text(text, textModifier, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528)
            // Thin line along the bottom edge.
            Boxes.box(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.d_2.d(
                                boxScope.b(emptyModifier, AlignmentCompanion.BOTTOM_CENTER),
                                1.0f,
                            ),
                            1f,
                        ),
                        0.0f,
                        4f,
                        1,
                    ),
                    AppTheme.colors(composer).divider,
                    Graphics.RECTANGLE_SHAPE,
                ),
                composer,
                0,
            )
            // Closes the box node after both of its children.
            composerImpl.end(true)
        }
    }
}
