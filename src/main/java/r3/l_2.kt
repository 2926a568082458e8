package r3

/** R8's name for Coil's ImageLoader. */
typealias l_2 = coil3.ImageLoader
