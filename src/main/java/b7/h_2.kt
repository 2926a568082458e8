package b7

import io.ktor.network.tls.extensions.SupportedSignatureAlgorithms

/** R8's name for the holder of Ktor's SupportedSignatureAlgorithms. */
object h_2 {
    val a get() = SupportedSignatureAlgorithms
}
