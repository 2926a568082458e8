package app.feature

import app.settings.SettingsScreen
import functions.ComposeLambda1
import runtime.IntValueState

/** The paper document's list content, as the Java caller makes it: it hands on to [MultiModeCallback]. */
class DocumentListContent(
    owner: SettingsScreen, items: List<*>, extras: Any?, state: ViewState, frame: IntValueState, kind: Int,
) : ComposeLambda1 {
    private val callback = MultiModeCallback(owner, items, extras, state, frame, kind)

    override fun invoke(scope: Any?): Any? = callback(scope)
}
