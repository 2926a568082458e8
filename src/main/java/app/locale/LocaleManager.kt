package app.locale

/** The language in use and the app's strings in it. */
object LocaleManager {
    fun currentOption(): AppLanguage = LocalizedStrings.languageModel.currentLanguage

    fun string(id: Int): String = LocalizedStrings.getString(id)
}
