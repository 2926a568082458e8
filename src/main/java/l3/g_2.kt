@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNUSED_PARAMETER")

package l3

import coil3.memory.RealWeakMemoryCache
import coil3.memory.WeakMemoryCache

/** R8's name for Coil's RealWeakMemoryCache (internal there): the cache that keeps images by weak reference. */
fun g_2(kind: Int): WeakMemoryCache = RealWeakMemoryCache()
