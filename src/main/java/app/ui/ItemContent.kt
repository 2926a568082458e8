package app.ui

import app.popup.ScreenComposables

/**
 * Kind 7: a pay method row of the payment page, marked when it is the one picked in [state]; it is
 * ScreenComposables' kind 7 (icon, label, selection mark).
 */
class ItemContent(val kind: Int, val value: Any?, val state: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        ScreenComposables(kind, value, state).invoke(null, composer, changed)
    }
}
