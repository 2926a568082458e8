package app.locale

/** A row of the language sheet is a language. */
typealias LocaleOption = AppLanguage
