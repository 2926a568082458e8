package com.zalrelin.components.tools

import androidx.compose.foundation.layout.navigationBarsPadding

/** The display-mode check and the navigation-bar padding, as compiled callers call them. */
object DisplayTools {
    /** True when the app is set to draw dark. */
    @JvmStatic
    fun isDarkMode(): Boolean = currentDisplayMode.value == DisplayMode.dark

    /** The modifier that keeps content clear of the navigation bar. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun navigationBarsPadding(composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier =
        androidx.compose.ui.Modifier.navigationBarsPadding()
}
