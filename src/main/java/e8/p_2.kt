package e8

/**
 * R8's name for the lambdas that LazyGridScope.items(list, key, contentType) builds over the list:
 * the item at an index handed to [fn] (kind 26 the key, 27 the content type).
 */
class p_2(private val kind: Int, private val fn: Function1<*, *>, private val items: List<*>) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (fn as (Any?) -> Any?)(items[index])
}
