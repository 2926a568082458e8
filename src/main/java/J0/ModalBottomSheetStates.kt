@file:OptIn(ExperimentalMaterialApi::class)

package J0

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The sheet's internal anchoredDraggableState. */
val ModalBottomSheetState.b: SheetStates.Anchored
    get() = SheetStates.anchoredDraggableState(this)

/** The internal ModalBottomSheetState.animateTo(target), as a static call on the state. */
suspend fun ModalBottomSheetState.Companion.a(state: ModalBottomSheetState, target: ModalBottomSheetValue) {
    suspendCoroutineUninterceptedOrReturn { SheetStates.animateTo(state, target, it) }
}
