package f3

import coil3.decode.ResourceMetadata

/** R8's name for Coil's ResourceMetadata: an image from an Android resource. */
typealias o_2 = ResourceMetadata

/** The density the resource was made for. */
val ResourceMetadata.d: Int get() = density
