/*
 * Draws one dropdown option as a row that spreads its children to both ends. The label, taken from
 * the second element of the pair, sits at the start and a trailing marker sits at the end. The
 * selected flag dims the label and shows a PRO tag. Otherwise a check icon appears when
 * selectedIndex equals index, and in the remaining case nothing appears. Each trailing case runs
 * in its own replace group with a distinct key, so switching between cases replaces the trailing
 * content instead of reusing it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.premium.ui

import androidx.compose.runtime.Composer
import font.FontWeights
import graphics.ColorUtils
import graphics.Graphics
import helpers.ComposeHelpers
import icons.AppIcons
import layout.Arrangements
import layout.CCButtonScope
import layout.RowColumn
import material.IconViews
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
 * option.second must be a String or the cast in invoke throws; option.first is not read here.
 * index is compared with selectedIndex exactly as given, so both must use the same numbering.
 */
class ProductOptionButton(val option: Pair<*, *>, val selected: Boolean, val selectedIndex: Int, val index: Int) :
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
            val fullAlpha = 1.0f
            val rowModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.d_2.d(emptyModifier, 1.0f),
                12f,
                4f,
            )
            val measurePolicy = RowColumn.rowColumnMeasurePolicy(
                Arrangements.SPACE_BETWEEN,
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
            val label = option.second as String
            val labelStyle = AppTypography.label.style()
            val labelColor = AppTheme.colors(composer).secondaryText
            // locked is the selected flag under another name, and it takes precedence: a locked
            // entry whose index equals selectedIndex shows PRO rather than the check.
            val locked = selected
            // The label uses the theme's secondaryText colour at alpha 0.6 when locked and 1.0
            // otherwise.
            Texts.text(
                label, null, ColorUtils.withAlpha(labelColor, if (locked) 0.6f else fullAlpha), 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, labelStyle, composer, 0,
                0, 65530,
            )
            if (locked) {
                composerImpl.startReplaceGroup(1773365369)
                // The PRO tag uses the caption style at 10sp semi-bold, with a fixed colour
                // instead of a theme colour.
                val proStyle = TextStyle.copy(
                    AppTypography.caption.style(), 0L, TextUnits.sp(10), FontWeights.SEMI_BOLD,
                    null, 0L, 0L, null, null, 16777209,
                )
                Texts.text(
                    "PRO", null, Graphics.color(4294876160L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    proStyle, composer, 390, 0, 65530,
                )
                composerImpl.end(false)
            } else if (selectedIndex == index) {
                composerImpl.startReplaceGroup(1773833283)
                // The check icon takes its colour from the theme's accent.
                IconViews.icon(
                    AppIcons.check(),
                    null,
                    androidx.compose.foundation.layout.d_2.k(emptyModifier, 16f),
                    AppTheme.colors(composer).accent,
                    composer,
                    432,
                    0,
                )
                composerImpl.end(false)
            } else {
                // Even with no marker, an empty group is opened and closed, so each of the three
                // cases leaves exactly one group at this point.
                composerImpl.startReplaceGroup(1774188853)
                composerImpl.end(false)
            }
            // Closes the row node after the label and whichever trailing case ran.
            composerImpl.end(true)
        }
    }
}
