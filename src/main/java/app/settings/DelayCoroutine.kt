package app.settings

import ui.effects.CardUtils
import androidx.compose.ui.focus.FocusRequester

class DelayCoroutine(
    private val focusRequester: FocusRequester,
) {
    suspend operator fun invoke() {
        // This suspends until delayAndRequestFocus returns, and the 50L argument is fixed.
        CardUtils.delayAndRequestFocus(this.focusRequester, 50L)
    }
}
