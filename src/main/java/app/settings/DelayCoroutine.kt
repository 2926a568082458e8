package app.settings

import ui.effects.CardUtils
import androidx.compose.ui.focus.FocusRequester

class DelayCoroutine(
    private val repository: FocusRequester,
) {
    suspend operator fun invoke() {
        // This suspends until delayAndHide returns, and the 50L argument is fixed.
        CardUtils.delayAndHide(this.repository, 50L)
    }
}
