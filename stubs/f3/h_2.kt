// Stands in for Coil's ExifData (io.coil-kt.coil3), which no registry here serves: whether the
// image is mirrored (a) and its rotation in degrees (b); c is no transform.
package f3

class h_2(@JvmField val b: Int, @JvmField val a: Boolean) {
    companion object {
        @JvmField
        val c = h_2(0, false)
    }
}
