// Stands in for Coil's ResourceMetadata (io.coil-kt.coil3), which no registry here serves: an image
// from an Android resource and the density (d) it was made for.
package f3

class o_2(val packageName: String, val resId: Int, @JvmField val d: Int)
