package screens

/** The settings screen's sections, as the live-settings list item draws them. */
typealias ScreenSections = app.settings.SettingsScreen
