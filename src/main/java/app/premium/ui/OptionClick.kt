package app.premium.ui

import androidx.compose.runtime.MutableState

/** A product menu entry's click: a locked entry selects nothing; the menu closes either way. */
class OptionClick(
    private val locked: Boolean,
    private val onSelect: (Int) -> Unit,
    private val position: Int,
    private val menuState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!locked) onSelect(position)
        menuState.value = false
    }
}
