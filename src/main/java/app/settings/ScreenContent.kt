package app.settings

/** The screens under the name the midavo ActionDispatcher pushes them by. */
typealias ScreenContent = SettingsScreen
