// Stands in for the Coil extras key (io.coil-kt.coil3) that AppImageLoaderFactory sets on its loader,
// which the code names only as F3.i.a: an extras key with no default, unknown to Coil's own
// components, so they leave it alone.
package F3

import coil3.Extras

object i {
    @JvmField
    val a = Extras.Key<Any?>(null)
}
