package localization

import app.locale.AppLanguage

/** The app languages under their locale names. */
object AppLocale {
    @JvmField val zh = AppLanguage.chinese
    @JvmField val zh_tw = AppLanguage.taiwan
    @JvmField val en = AppLanguage.english
    @JvmField val ja = AppLanguage.japanese
    @JvmField val ko = AppLanguage.korean
    @JvmField val system = AppLanguage.system
}
