package app.locale

/**
 * The languages the user can pick; code is what is saved under "app_language".
 */
enum class AppLanguage(val code: String) {
    system("system"),
    chinese("zh"),
    taiwan("zh-TW"),
    english("en"),
    japanese("ja"),
    korean("ko")
}
