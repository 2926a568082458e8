/*
 * Composable body for one info bar: a full-width layout node padded 16 dp below the status bar
 * that holds the bar drawn by InfoBarHolder.infoBar. A remembered DismissDispatch is built from
 * onDismiss and message, so dismissing calls onDismiss with this message; each started group or
 * node is closed before the next step.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.popup

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import events.DismissDispatch
import infobar.InfoBarHolder

internal class InfoBarContent(
    val message: InfoBarMessage,
    val backgroundColor: Long,
    val onDismiss: (InfoBarMessage) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2 and a skipping composer nothing is emitted again; changed = 3 masks to
        // 3, not 2, so the bar is rebuilt.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Status bar height in dp
            composer.startReplaceGroup(-767902587)
            val insets = u0.b_2.e(composer)
            composer.consume(LocalDensity)
            // Dividing by the system display density gives dp: a value of 66 on density 2.75
            // becomes 24, so the top padding below is 40 dp.
            val statusBarHeight = insets.f.e().b / Resources.getSystem().displayMetrics.density
            composer.endReplaceGroup()
            val alignment = d1.c_2.n
            val modifier = Modifier.fillMaxWidth(1.0f).padding(top = (statusBarHeight + 16).dp)
            // UI column layout
            val measurePolicy = u0.u_2.a(u0.j_2.b, alignment, composer, 48)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = d1.a_2.c(composer, modifier)
            val factory = B1.i.b
            composer.startReusableNode()
            // The node is created on first composition and reused on later passes.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            R0.b_2.v(B1.i.e, composer, measurePolicy)
            R0.b_2.v(B1.i.d, composer, localMap)
            val keyHashSetter = B1.i.f
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                c4.b_2.t(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
            }
            R0.b_2.v(B1.i.c, composer, materialized)

            composer.startReplaceGroup(-287343274)
            // The non-short-circuit or makes both changed checks run every pass, so the composer's
            // remembered slots stay in the same order.
            val dismissChanged = composer.changed(onDismiss) or composer.changed(message)
            var onDismissDispatch = composer.rememberedValue()
            if (dismissChanged || onDismissDispatch === Composer.Empty) {
                onDismissDispatch = DismissDispatch(3, onDismiss, message)
                composer.updateRememberedValue(onDismissDispatch)
            }
            composer.endReplaceGroup()
            InfoBarHolder.infoBar(message, backgroundColor, onDismissDispatch as () -> Unit, composer, 0)
            composer.endNode()
        }
    }
}
