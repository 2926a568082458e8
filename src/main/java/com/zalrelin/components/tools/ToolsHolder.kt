package com.zalrelin.components.tools

/**
 * Holds the app's one key-value settings store. SettingsProvider, AppSettings, KvSettings,
 * kvSettings and appStorage are other names for it.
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

val kvSettings get() = ToolsHolder.kvSettings

@get:JvmName("kvSettingsStore")
val KvSettings get() = ToolsHolder.kvSettings

val appStorage get() = ToolsHolder.kvSettings
