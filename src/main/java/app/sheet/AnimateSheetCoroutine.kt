package app.sheet

import J0.X_2
import J0.t0_2
import J0.u0_2
import J0.*
import R0.a0_2
import kotlinx.coroutines.CoroutineScope

internal class AnimateSheetCoroutine(
    private val expanded: Boolean,
    private val sheetValueState: a0_2,
    private val skipPartiallyExpanded: Boolean,
    private val sheetState: t0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (expanded) {
            // The value state is written before any target is chosen.
            sheetValueState.value = skipPartiallyExpanded
            val anchors: X_2 = sheetState.b.d()
            var target = u0_2.Expanded
            // Checked once against the anchors read above, before the current value is known.
            val containsExpanded = (anchors.a as Map<*, *>).containsKey(target)
            // From the hidden state prefer the half-expanded anchor; otherwise fall back to hidden
            // when there is no expanded anchor.
            when (sheetState.b()) {
                // Hidden with a HalfExpanded anchor targets HalfExpanded; otherwise Expanded stays
                // the target.
                u0_2.Hidden -> {
                    if ((sheetState.b.d().a as Map<*, *>).containsKey(u0_2.HalfExpanded)) {
                        target = u0_2.HalfExpanded
                    }
                }
                else -> {
                    if (!containsExpanded) {
                        target = u0_2.Hidden
                    }
                }
            }
            t0_2.a(sheetState, target)
        } else {
            // Collapsing always sets the value state to true, whatever skipPartiallyExpanded
            // holds.
            sheetValueState.value = true
            sheetState.c()
        }
    }
}
