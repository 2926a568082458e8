@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y3

import coil3.memory.MemoryCache
import coil3.memory.RealMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache

/** R8's name for Coil's RealMemoryCache (internal there): a strong cache in front of a weak one. */
fun c_2(strongMemoryCache: StrongMemoryCache, weakMemoryCache: WeakMemoryCache): MemoryCache =
    RealMemoryCache(strongMemoryCache, weakMemoryCache)
