package com.zalrelin.components.tools

import app.billing.AppConfigStore
import app.billing.AppSession
import app.locale.LocalizedStrings
import screens.BaseViewModel

object SharedViewModels {
    /** Lives as long as the app; its scope runs the work that starts with it. */
    val app = BaseViewModel()
}

/** Loads what the first screen reads: the saved language, the user session and the app config. */
suspend fun preloadAppData() {
    LocalizedStrings.languageModel
    AppSession.userViewModel
    AppConfigStore.load()
}
