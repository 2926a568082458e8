/*
 * Dismisses the first entry of ModalController.modalStack, then logs the stack as it stands
 * afterwards.
 */
package com.zalrelin.components.tools

import kotlinx.coroutines.delay
import logging.log
import navigation.onDismiss

class NavigationStackLogger(private val animate: Boolean) {
    suspend operator fun invoke() {
        // An empty stack only logs and returns.
        val item = ModalController.modalStack.firstOrNull() ?: run {
            log("没有可关闭的")
            return
        }
        // Hiding first and waiting 150 ms gives the exit animation time before the item leaves the
        // stack.
        if (animate) {
            item.visible.value = false
            delay(150)
        }
        // The screen is notified before the item is removed.
        onDismiss(item.screen)
        ModalController.modalStack.remove(item)
        log("导航流+sheet: ${ModalController.describe()} -> ${ModalController.modalStack.map { it.screen.javaClass.simpleName }}")
    }
}
