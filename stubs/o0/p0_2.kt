// Stands in for Coil's EmptyStrongMemoryCache (io.coil-kt.coil3), which no registry here serves: a
// strong cache that holds nothing and leaves every image to the weak cache.
package o0

class p0_2(val weakMemoryCache: l3.g_2) : y3.f
