package app.util

/** Kotlin's list functions for Java callers. */
object ListFactory {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}

object ListOps {
    @JvmStatic
    fun <T> take(list: List<T>, n: Int): List<T> = list.take(n)

    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> plus(list: List<T>, other: List<T>): List<T> = list + other
}
