package app.settings

import ui.effects.CardUtils

class DelayCoroutine(
    private val focusRequester: i1.o_2,
) {
    suspend operator fun invoke() {
        // This suspends until delayAndRequestFocus returns, and the 50L argument is fixed.
        CardUtils.delayAndRequestFocus(this.focusRequester, 50L)
    }
}
