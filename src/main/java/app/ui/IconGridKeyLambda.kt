package app.ui

/** The key of a lazy-grid item: the entry of [items] at the item's index. */
class IconGridKeyLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = items[index]!!
}
