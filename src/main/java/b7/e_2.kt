package b7

import io.ktor.network.tls.extensions.PointFormat

/** R8's name for io.ktor.network.tls.extensions.PointFormat. */
typealias e_2 = PointFormat

/** PointFormat.code. */
val PointFormat.a: Byte get() = code
