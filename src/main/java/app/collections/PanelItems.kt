package app.collections

/** Copies of a panel's item list, so a shown panel keeps the items it was opened with. */
object PanelItems {
    fun <T> copyOf(items: List<T>): List<T> = ArrayList(items)
}
