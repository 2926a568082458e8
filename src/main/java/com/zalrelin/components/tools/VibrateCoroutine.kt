package com.zalrelin.components.tools

import kotlinx.coroutines.CoroutineScope

/** One short click vibration, through UiUtils.vibrate. */
class VibrateCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UiUtils.vibrate()
}
