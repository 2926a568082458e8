package menu

import menus.Menu
import menus.MenuEntry

/** A pick of a menu row: closes the menu and runs the item. */
class MenuClickLambdas(val onDismiss: () -> Unit, val menu: Menu, val item: MenuEntry, val kind: Int) : () -> Unit {
    override fun invoke() {
        onDismiss()
        item.onClick()
    }
}
