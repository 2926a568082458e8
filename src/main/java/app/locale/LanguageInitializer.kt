/*
 * Loads the saved language into the view model, with system used for a missing or unknown code,
 * and then saves every later change.
 */
package app.locale

import androidx.compose.runtime.snapshotFlow
import com.zalrelin.components.tools.SettingsProvider
import com.zalrelin.components.tools.UiUtils
import kotlinx.coroutines.delay

class LanguageInitializer(private val viewModel: LanguageViewModel) {
    suspend operator fun invoke() {
        delay(100)
        val settings = SettingsProvider.settings
        val savedCode = settings.getMmkv().decodeString("app_language") ?: "system"
        val selectedLanguage = AppLanguage.entries.find { it.code == savedCode } ?: AppLanguage.system
        viewModel.localeState.value = selectedLanguage
        // snapshotFlow first emits the current value, so the restored code is written back at
        // once; collect never ends, so this call suspends until cancelled.
        snapshotFlow { viewModel.currentLanguage }
            .collect { newLanguage ->
                settings.getMmkv().encode("app_language", newLanguage.code)
                UiUtils.wakeup()
            }
    }
}
