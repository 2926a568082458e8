package app.color

import androidx.compose.ui.graphics.Color as ComposeColor

/** A Compose colour as Java sees it: its packed value, and the channels of a packed value. */
class Color(@JvmField val value: Long) {
    companion object {
        @JvmField
        val Unspecified: Long = ComposeColor.Unspecified.value.toLong()

        @JvmStatic
        fun red(value: Long): Float = ComposeColor(value.toULong()).red

        @JvmStatic
        fun green(value: Long): Float = ComposeColor(value.toULong()).green

        @JvmStatic
        fun blue(value: Long): Float = ComposeColor(value.toULong()).blue
    }
}

object ColorUtils {
    /** The packed Compose colour of an ARGB value such as 0xFFE7EAFF. */
    @JvmStatic
    fun argbToLong(argb: Long): Long = ComposeColor(argb.toInt()).value.toLong()
}
