package app.ui

import com.zalrelin.fakelive.model.LiveSettings

/**
 * field picks the setting. 0 is the popularity level, 1 the chat intensity and 2 the like
 * intensity. Any other value sets the gift effect.
 */
class LiveSettingsUpdater(private val settingsStore: LiveSettingsViewModel, private val field: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Current settings are read on every call, so copy keeps the other fields.
        val s = settingsStore.getSettings()
        when (field) {
            0 -> settingsStore.setSettings(s.copy(popularityLevel = value))
            1 -> settingsStore.setSettings(s.copy(chatIntensity = value))
            2 -> settingsStore.setSettings(s.copy(likeIntensity = value))
            else -> settingsStore.setSettings(s.copy(giftEffect = value))
        }
    }
}
