package com.zalrelin.components.tools

/** R8's name for the display-mode check: e() is true when the app is set to draw dark. */
object o_2 {
    @JvmStatic
    fun e(): Boolean = currentDisplayMode.value == DisplayMode.dark
}
