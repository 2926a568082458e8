/*
 * Keeps the chosen AppLanguage in Compose state and starts LanguageInitializer in viewModelScope
 * on construction. It maps the choice to a java.util.Locale, and all three current-language
 * accessors read the same state.
 */
package app.locale

import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import java.util.Locale
import kotlinx.coroutines.launch
import screens.BaseViewModel

class LanguageViewModel : BaseViewModel() {
    val localeState = mutableStateOf(AppLanguage.system)

    init {
        viewModelScope.launch {
            LanguageInitializer(this@LanguageViewModel).invoke()
        }
    }

    val currentLanguage: AppLanguage
        get() = localeState.value

    fun currentLanguage(): AppLanguage = currentLanguage

    /**
     * The property getter already takes the JVM name getCurrentLanguage, so this function is
     * renamed to avoid the clash.
     */
    @JvmName("currentLanguageOf")
    fun getCurrentLanguage(): AppLanguage = currentLanguage

    fun getLocale() = when (currentLanguage) {
        // system follows the device default each time it is called, not the default at startup.
        AppLanguage.system -> Locale.getDefault()
        AppLanguage.chinese -> Locale.CHINESE
        AppLanguage.taiwan -> Locale.TAIWAN
        AppLanguage.english -> Locale.ENGLISH
        AppLanguage.japanese -> Locale.JAPANESE
        AppLanguage.korean -> Locale.KOREAN
    }
}
