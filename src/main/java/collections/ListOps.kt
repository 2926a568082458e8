package collections

/** Kotlin collection helpers under the names the merged code uses. */
object ListOps {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
