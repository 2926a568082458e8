/*
 * Builds a vertically centered row whose children are spaced 6 apart, and places the label in it
 * with the given colour merged into the given style. The row node is created on first composition
 * and reused afterwards. Its measure policy, locals, key hash and modifier are set in that order
 * before any child is emitted. The label sits inside its own replace group, so the group structure
 * stays the same from pass to pass whether the label is shown or not.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.premium.ui

import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import layout.Arrangements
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
import app.ui.text.TextStyles

/**
 * label may be empty. style is the base text style, and color is merged into it through
 * TextStyles.withColor.
 */
class OptionLabel(val label: String, val style: TextStyle, val color: Long) :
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
            val alignment = AlignmentCompanion.CENTER_VERTICALLY
            val arrangement = Arrangements.spacedBy(6f)
            val rowModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.a_2.k(ModifierCompanion.INSTANCE, 14f, 0.0f, 2),
                38f,
            )
            val measurePolicy = RowColumn.rowColumnMeasurePolicy(arrangement, alignment, composer, 54)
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
            // An empty group is opened and closed at once, under a key that differs from the label
            // group's key below.
            composerImpl.startReplaceGroup(-300065558)
            composerImpl.end(false)
            composerImpl.startReplaceGroup(-300062458)
            // With an empty label the group still opens and closes, so the row node is emitted
            // with the same modifier but no children. For example, a label of "" yields an empty
            // row.
            if (label.length > 0) {
                Texts.text(
                    label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.withColor(style, color), composer, 0,
                    0, 65534,
                )
            }
            composerImpl.end(false)
            // end(true) closes the row node. The two end(false) calls before it close the two
            // replace groups in the reverse order of their opening.
            composerImpl.end(true)
        }
    }
}
