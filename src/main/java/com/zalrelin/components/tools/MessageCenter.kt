package com.zalrelin.components.tools

import app.popup.MessageType

/**
 * Puts messages in front of the user through GlobalUiState, which MainActivity draws: show fills
 * the message bar, alert opens the alert dialog.
 */
object MessageCenter {
    fun show(message: String, type: MessageType) {
        GlobalUiState.message.value = message
    }

    fun alert(message: String) {
        GlobalUiState.alert.value = message
    }
}
