package app.popup

import R0.call
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import menus.MenuEntry

/** Merged popup lambdas; kind 3 is a menu row's text, the item's title. */
class PopupLambdas(val kind: Int, val item: Any?, val menu: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).call { Text((item as MenuEntry).title) }
}
