package r3

import coil3.Extras

/** R8's name for Coil's Extras.Builder. */
typealias h_2 = Extras.Builder

/** Its entries (private there), which R8 fills directly. */
@Suppress("UNCHECKED_CAST")
val Extras.Builder.a: MutableMap<Extras.Key<*>, Any?>
    get() = Extras.Builder::class.java.getDeclaredField("data").apply { isAccessible = true }.get(this) as MutableMap<Extras.Key<*>, Any?>
