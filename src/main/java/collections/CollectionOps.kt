package collections

/** Kotlin's CollectionsKt.addAll(collection, elements). */
object CollectionOps {
    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean = collection.addAll(elements)
}
