package app.ui

import com.zalrelin.fakelive.model.LiveSettings

/**
 * field picks the setting. 0 is initial fans, 1 is growth per minute and 2 is danmaku per minute.
 * Any other value sets danmakuLength.
 */
class LiveSettingsUpdater(private val settingsStore: LiveSettingsViewModel, private val field: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Current settings are read on every call, so copy keeps the other fields.
        val s = settingsStore.getSettings()
        when (field) {
            0 -> settingsStore.setSettings(s.copy(initialFans = value))
            1 -> settingsStore.setSettings(s.copy(growthPerMinute = value))
            2 -> settingsStore.setSettings(s.copy(danmakuPerMinute = value))
            else -> settingsStore.setSettings(s.copy(danmakuLength = value))
        }
    }
}
