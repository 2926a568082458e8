// Stands in for Coil's RealStrongMemoryCache (io.coil-kt.coil3), which no registry here serves: a
// strong cache of at most maxSize bytes in front of the weak cache.
package l5

class f(val maxSize: Long, val weakMemoryCache: l3.g_2) : y3.f
