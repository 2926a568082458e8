package live

/** The live screen's name for the live session's model. */
typealias LiveViewModel = app.midavo.ui.FakeLiveViewModel
