@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package l5

import coil3.memory.RealStrongMemoryCache
import coil3.memory.StrongMemoryCache
import coil3.memory.WeakMemoryCache

/** R8's name for Coil's RealStrongMemoryCache (internal there): a strong cache of at most maxSize bytes in front of the weak cache. */
fun f(maxSize: Long, weakMemoryCache: WeakMemoryCache): StrongMemoryCache = RealStrongMemoryCache(maxSize, weakMemoryCache)
