package app.popup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import callbacks.SimpleDispatcher
import card.ClickableCardHolder
import sheet.SheetHolder
import sheet.j

internal class ModalSheetContent(
    val parentChanged: Int
) : (ColumnScope, Any, Composer, Int) -> Unit {

    override fun invoke(columnScope: ColumnScope, d: Any, composer: Composer, flags: Int) {
        var theIndex = flags
        // No change bits were given for d, so they are computed. Bit 0x40 selects instance
        // comparison over equality. 32 means changed and 16 means unchanged.
        if ((theIndex and 0x30) == 0) {
            val dChanged = if ((theIndex and 0x40) == 0) composer.changed(d) else composer.changedInstance(d)
            theIndex = theIndex or if (dChanged) 32 else 16
        }
        // Skips only when the masked flags equal 144, with d unchanged, and the composer allows
        // skipping.
        if ((theIndex and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(-594324037)
            var onClick = composer.rememberedValue()
            // The handler has no inputs, so it is created once and kept for the life of this
            // group.
            if (onClick === Composer.Empty) {
                onClick = SimpleDispatcher(4)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            val v1 = ClickableCardHolder.clickableCard(6, onClick as () -> Unit, Modifier, false)
            // Box layout node
            val startFunc = u0.o_2.d(d1.c_2.a, false)
            val cKHash = composer.compositeKeyHash
            val thisMap = composer.currentCompositionLocalMap
            val materialModifier = d1.a_2.c(composer, v1)
            val head = B1.i.b
            // The box node is created only while inserting. Recomposition reuses it and updates
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(head)
            } else {
                composer.useNode()
            }
            R0.b_2.v(B1.i.e, composer, startFunc)
            R0.b_2.v(B1.i.d, composer, thisMap)
            val stepper = B1.i.f
            if (composer.inserting || composer.rememberedValue() != cKHash) {
                c4.b_2.t(cKHash, composer, cKHash, stepper)
            }
            R0.b_2.v(B1.i.c, composer, materialModifier)

            val v4 = androidx.compose.foundation.layout.b_2.a
            // Bit 8 of parentChanged is shifted to 64 (8 becomes 64). It is then combined with d's
            // bits (0x70) and 6.
            val v6 = ((parentChanged and 8) shl 3) or 6 or (theIndex and 0x70)
            SheetHolder.sheetContent.j(v4, d, composer, v6)
            composer.endNode()
        }
    }
}
