// Stands in for Coil's Size and Dimension (io.coil-kt.coil3 coil3.size), which no registry here
// serves: a width (a) and a height (b), each a pixel count or undefined; c is Size.ORIGINAL.
package o3

/** A dimension: [px] pixels, or undefined when null. */
data class Dimension(val px: Int?)

data class f(val a: Dimension, val b: Dimension) {
    companion object {
        @JvmField
        val c = f(Dimension(null), Dimension(null))
    }
}

/** How an image fits its target size (Coil's Scale): FILL or FIT. */
enum class Scale { FILL, FIT }
