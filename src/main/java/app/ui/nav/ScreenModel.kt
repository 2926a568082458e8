package app.ui.nav

typealias ScreenModel = screens.BaseViewModel
