package screens

/** The screen slots of the compiled Java are ScreenContentLambda's kinds (6 SettingsScreen, 7 ViewState). */
class ScreenLambda(kind: Int, captured: Any?) : Function2<Any?, Any?, Any?> by ScreenContentLambda(kind, captured)
