// Stands in for Coil's RealWeakMemoryCache (io.coil-kt.coil3), which no registry here serves:
// the cache that keeps images by weak reference.
package l3

@Suppress("UNUSED_PARAMETER")
class g_2(kind: Int)
