package app.list

import androidx.compose.runtime.Composable

/** A named group of items (PanelContent's list row shows its name, count and first item). */
interface ListableHolder {
    val name: String
    val items: List<Any?>
}

/** Draws an item as a row's thumbnail. */
interface ItemRenderer {
    val icon: ItemIcon
}

interface ItemIcon {
    @Composable
    fun Render(item: Any?)
}
