@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y3

/** R8's name for Coil's StrongMemoryCache (internal there). */
typealias f = coil3.memory.StrongMemoryCache
