package menus

/** A dropdown menu: its items, each a title and what a pick runs. */
class Menu(val items: List<MenuEntry>)

class MenuEntry(val title: String, val onClick: () -> Unit)
