@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package o0

import coil3.memory.EmptyStrongMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache

/** R8's name for Coil's EmptyStrongMemoryCache (internal there): holds nothing and leaves every image to the weak cache. */
fun p0_2(weakMemoryCache: WeakMemoryCache): StrongMemoryCache = EmptyStrongMemoryCache(weakMemoryCache)
