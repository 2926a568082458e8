/*
 * Replaces the info bar message held by ModalController. It clears any current message, waits 50
 * ms, then sets the new one.
 */
package com.zalrelin.components.tools

import kotlinx.coroutines.delay
import app.popup.InfoBarMessage
import popup.InfoBarType

class ShowSheetCoroutine(private val name: String, private val sheetType: InfoBarType) {
    suspend operator fun invoke() {
        if (ModalController.infoBarMessage.value != null) ModalController.infoBarMessage.value = null
        // The pause separates the cleared state from the new message, so the change shows as two
        // updates.
        delay(50)
        ModalController.infoBarMessage.value = InfoBarMessage(name, sheetType)
    }
}
