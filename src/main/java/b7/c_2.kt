package b7

import io.ktor.network.tls.extensions.NamedCurve

/** R8's name for io.ktor.network.tls.extensions.NamedCurve. */
typealias c_2 = NamedCurve

/** NamedCurve.code. */
val NamedCurve.a: Short get() = code
