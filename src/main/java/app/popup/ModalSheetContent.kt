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

    override fun invoke(columnScope: ColumnScope, screen: Any, composer: Composer, flags: Int) {
        var dirty = flags
        // No change bits were given for screen, so they are computed. Bit 0x40 selects instance
        // comparison over equality. 32 means changed and 16 means unchanged.
        if ((dirty and 0x30) == 0) {
            val screenChanged = if ((dirty and 0x40) == 0) composer.changed(screen) else composer.changedInstance(screen)
            dirty = dirty or if (screenChanged) 32 else 16
        }
        // Skips only when the masked flags equal 144, with screen unchanged, and the composer allows
        // skipping.
        if ((dirty and 0x91) == 144 && composer.skipping) {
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
            val modifier = ClickableCardHolder.clickableCard(6, onClick as () -> Unit, Modifier, false)
            // Box layout node
            val measurePolicy = u0.o_2.d(d1.c_2.a, false)
            val keyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = d1.a_2.c(composer, modifier)
            val factory = B1.i.b
            // The box node is created only while inserting. Recomposition reuses it and updates
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            R0.b_2.v(B1.i.e, composer, measurePolicy)
            R0.b_2.v(B1.i.d, composer, localMap)
            val setKeyHash = B1.i.f
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                c4.b_2.t(keyHash, composer, keyHash, setKeyHash)
            }
            R0.b_2.v(B1.i.c, composer, materialized)

            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Bit 8 of parentChanged is shifted to 64 (8 becomes 64). It is then combined with screen's
            // bits (0x70) and 6.
            val changed = ((parentChanged and 8) shl 3) or 6 or (dirty and 0x70)
            SheetHolder.sheetContent.j(boxScope, screen, composer, changed)
            composer.endNode()
        }
    }
}
