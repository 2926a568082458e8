package com.zalrelin.components.tools

import androidx.compose.foundation.layout.navigationBarsPadding

/** R8's name for the display-mode check: e() is true when the app is set to draw dark. */
object o_2 {
    @JvmStatic
    fun e(): Boolean = currentDisplayMode.value == DisplayMode.dark

    /** The modifier that keeps content clear of the navigation bar. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier =
        androidx.compose.ui.Modifier.navigationBarsPadding()
}
