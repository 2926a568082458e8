// Stands in for Coil's RealMemoryCache (io.coil-kt.coil3), which no registry here serves: a strong
// cache in front of a weak one.
package y3

class c_2(val strongMemoryCache: f, val weakMemoryCache: l3.g_2)
