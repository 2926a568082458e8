package com.zalrelin.components.tools

/** The app's "LZ" switch (MMKV isLZ), which the live-settings title's tap is kept behind. */
object Flags {
    fun enabled(): Boolean = UiUtils.isLzEnabled()
}
