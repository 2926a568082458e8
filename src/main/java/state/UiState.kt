package state

/** The live-settings list's state: the live settings view model. */
typealias UiState = app.ui.LiveSettingsViewModel
