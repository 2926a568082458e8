/*
 * Suspend function object that moves a ModalBottomSheetState toward a chosen value. When expanded
 * is true, it stores skipPartiallyExpanded in the shared state holder, reads the sheet's anchors
 * and picks a target. Otherwise it stores true and hides the sheet.
 */
package app.sheet

import J0.X_2
import J0.*
import R0.a0_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.CoroutineScope

internal class AnimateSheetCoroutine(
    private val expanded: Boolean,
    private val sheetValueState: a0_2,
    private val skipPartiallyExpanded: Boolean,
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (expanded) {
            sheetValueState.value = skipPartiallyExpanded
            val anchors: X_2 = sheetState.b.d()
            var target = ModalBottomSheetValue.Expanded
            // Worked cases: current Hidden with anchors {Hidden, HalfExpanded} gives HalfExpanded.
            // Current HalfExpanded with no Expanded anchor gives Hidden. Current Hidden with
            // neither HalfExpanded nor Expanded anchors keeps Expanded, because the Hidden branch
            // never reads containsExpanded.
            val containsExpanded = (anchors.a as Map<*, *>).containsKey(target)
            // From the hidden state prefer the half-expanded anchor; otherwise fall back to hidden
            // when there is no expanded anchor.
            when (sheetState.currentValue) {
                ModalBottomSheetValue.Hidden -> {
                    if ((sheetState.b.d().a as Map<*, *>).containsKey(ModalBottomSheetValue.HalfExpanded)) {
                        target = ModalBottomSheetValue.HalfExpanded
                    }
                }
                else -> {
                    if (!containsExpanded) {
                        target = ModalBottomSheetValue.Hidden
                    }
                }
            }
            ModalBottomSheetState.a(sheetState, target)
        } else {
            // The flag is written before hide() suspends, so it is already set while the sheet is
            // being hidden.
            sheetValueState.value = true
            sheetState.hide()
        }
    }
}
