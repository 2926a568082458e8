package app.popup

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A HighlightableBox's click: runs onClick and flashes isSelected (the overlay) for 400 ms. */
class ClickAction(
    val scope: CoroutineScope,
    val onClick: () -> Unit,
    val isSelected: R0.a0_2,
    val isActive: R0.a0_2,
    val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        onClick()
        scope.launch { FlashPulse(isSelected as MutableState<Boolean>).run() }
    }
}
