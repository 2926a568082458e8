package app.locale

/**
 * The languages the user can pick; code is what is saved under "app_language", icon what the
 * language row shows before the name.
 */
enum class AppLanguage(val code: String, val icon: String) {
    system("system", "\uD83C\uDF10"),
    chinese("zh", "简"),
    taiwan("zh-TW", "繁"),
    english("en", "EN"),
    japanese("ja", "日"),
    korean("ko", "한");

    /** The language sheet's row: the mark and the name, then the saved code. */
    val title: String get() = "$icon $name"
    val subtitle: String get() = code
}
