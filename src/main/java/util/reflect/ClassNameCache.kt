/*
 * Memoizes each class's JVM name in a concurrent map, filling it on first lookup.
 */
package util.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    val classNameCache = ConcurrentHashMap<KClass<*>, String>()

    fun getClassName(clazz: KClass<*>): String {
        val cache = classNameCache
        var name = cache[clazz]
        // Concurrent misses may each compute and store the name, and both write the same value.
        if (name == null) {
            name = clazz.java.name
            cache[clazz] = name
        }
        return name
    }
}
