package com.zalrelin.components.tools

/**
 * Holds the app's one key-value settings store. SettingsProvider and AppSettings are other names
 * for it.
 */
object ToolsHolder {
    val kvSettings by lazy { KvSettingsViewModel() }
}

object SettingsProvider {
    val settings get() = ToolsHolder.kvSettings
}

object AppSettings {
    val kvSettings get() = ToolsHolder.kvSettings
}
