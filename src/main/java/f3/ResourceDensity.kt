package f3

import coil3.decode.ResourceMetadata

/** ResourceMetadata.density, under its R8 name: the density the resource was made for. */
val ResourceMetadata.d: Int get() = density
