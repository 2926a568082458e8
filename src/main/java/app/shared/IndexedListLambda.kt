package app.shared

/**
 * The content-type lambda that LazyGridScope.items(list) builds, R8-merged with others under a
 * kind number. Kind 3: the list's items take the default content type, null.
 */
class IndexedListLambda(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
