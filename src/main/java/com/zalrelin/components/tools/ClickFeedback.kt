package com.zalrelin.components.tools

/** The feedback of a button click: UiUtils.vibrate(). */
object ClickFeedback {
    fun perform() = UiUtils.vibrate()
}
