// Stands in for Coil's StrongMemoryCache (io.coil-kt.coil3), which no registry here serves.
package y3

/** The cache that holds images by strong reference. */
interface f
