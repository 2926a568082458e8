/*
 * Holds the live settings as observable Compose state. The state is seeded at construction from
 * JSON in key-value storage and written back on every setSettings call. Construction also launches
 * profile loading in the view model's scope, plus a user sync when shouldSync is true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.billing.AppSession
import app.billing.userSync
import com.zalrelin.components.tools.kvSettings
import com.zalrelin.fakelive.model.LiveSettings
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import screens.BaseViewModel

class LiveSettingsViewModel : BaseViewModel() {
    val settingsState: MutableState<LiveSettings> = mutableStateOf(LiveSettings())

    init {
        with(AppSession.userViewModel) {
            viewModelScope.launch { loadUserProfile() }
            if (shouldSync) {
                viewModelScope.launch { userSync() }
            }
        }
        val saved = kvSettings.mmkv().decodeString("kLiveSettings")
        var data: LiveSettings? = null
        if (saved != null) {
            // A missing key, or JSON that decodes to null, leaves the default LiveSettings in
            // place.
            val decoded = json.decodeFromString(LiveSettings.serializer().nullable, saved)
            if (decoded != null) {
                data = decoded
            }
        }
        if (data != null) {
            Logger2.log("从缓存中读取到直播设置: $data")
            settingsState.value = data
        }
    }

    fun getSettings(): LiveSettings = settingsState.value

    /**
     * Each level update builds a fresh LiveSettingsUpdater for this view model with its own index,
     * then applies it to the level.
     */
    fun updatePopularityLevel(level: Int) = LiveSettingsUpdater(this, 0)(level)

    fun updateChatIntensity(level: Int) = LiveSettingsUpdater(this, 1)(level)

    fun updateLikeIntensity(level: Int) = LiveSettingsUpdater(this, 2)(level)

    fun updateGiftEffect(level: Int) = LiveSettingsUpdater(this, 3)(level)

    fun setSettings(data: LiveSettings) {
        settingsState.value = data
        kvSettings.save(json.encodeToString(LiveSettings.serializer(), data), "kLiveSettings")
    }
}
