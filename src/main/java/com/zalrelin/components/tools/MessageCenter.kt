package com.zalrelin.components.tools

import app.popup.MessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Puts messages in front of the user through GlobalUiState, which MainActivity draws: show puts
 * the message in the info bar, alert opens the alert dialog.
 */
object MessageCenter {
    fun show(message: String, type: MessageType) {
        CoroutineScope(Dispatchers.Main).launch { ShowSheetCoroutine(message, type)() }
    }

    fun alert(message: String) {
        GlobalUiState.alert.value = message
    }
}

/** Short notices at the bottom of the screen. */
object Toasts {
    @JvmStatic
    fun show(text: String) = AppNavigator.toast(text)
}
