/*
 * Draws the content of a purchase button as a centered row that holds either a loading state or
 * the idle purchase label. When loading is true, it shows a circular progress indicator in the
 * theme's primary colour with stroke 2, next to an in-progress label. Otherwise it shows only the
 * purchase label. Both labels use a copy of the body style at 16sp semi-bold. The two states use
 * different replace group keys, so flipping loading swaps the row's children rather than updating
 * them in place.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.premium.ui

import androidx.compose.runtime.Composer
import font.FontWeights
import helpers.ComposeHelpers
import layout.Arrangements
import layout.CCButtonScope
import layout.RowColumn
import material.ProgressIndicators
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
import theme.AppTypography

/**
 * loading is a val, so one instance always shows the same state; showing the other state takes a
 * new instance.
 */
class PurchaseButton(val loading: Boolean) :
    Function3<CCButtonScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: CCButtonScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skips when the composer reports that nothing has changed.
        if ((changed and 0x11) == 16 && (composer as RuntimeComposer).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val emptyModifier = ModifierCompanion.INSTANCE
            // The same 16f value feeds both the row modifier and the indicator's size modifier, so
            // changing it changes both.
            val spacing = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 0.0f, spacing, 1)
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
            // Only this branch emits two children, the indicator and the label; the idle branch
            // emits one.
            if (loading) {
                composerImpl.startReplaceGroup(-404681611)
                ProgressIndicators.circular(
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.k(emptyModifier, spacing),
                        0.0f,
                        0.0f,
                        8f,
                        0.0f,
                        11,
                    ),
                    AppTheme.colors(composer).primary,
                    2f,
                    0L,
                    0,
                    composer,
                    390,
                    24,
                )
                Texts.text(
                    "处理中...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(
                        AppTypography.body.style(), 0L, TextUnits.sp(16), FontWeights.SEMI_BOLD,
                        null, 0L, 0L, null, null, 16777209,
                    ),
                    composer, 0, 0, 65534,
                )
                // Closes the loading group before the row node is closed with end(true) below.
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-403965170)
                Texts.text(
                    "一次性购买", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(
                        AppTypography.body.style(), 0L, TextUnits.sp(16), FontWeights.SEMI_BOLD,
                        null, 0L, 0L, null, null, 16777209,
                    ),
                    composer, 6, 0, 65534,
                )
                composerImpl.end(false)
            }
            // Closes the row node; both branches reach this call after closing their own group.
            composerImpl.end(true)
        }
    }
}
