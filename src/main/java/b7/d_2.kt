package b7

import io.ktor.network.tls.extensions.SupportedNamedCurves

/** R8's name for the holder of Ktor's SupportedNamedCurves. */
object d_2 {
    val a get() = SupportedNamedCurves
}
