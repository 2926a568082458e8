package immutable

import java.util.Collections

object ImmutableLists {
    /** An unmodifiable copy of [list]. */
    @JvmStatic
    fun <T> copyOf(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
