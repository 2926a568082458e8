package appstate

import app.locale.LocalizedStrings

/** The app-wide view model whose scope runs the language change: the language model. */
object AppViewModel {
    val instance get() = LocalizedStrings.languageModel
}
