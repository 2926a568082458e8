package b7

import io.ktor.network.tls.extensions.SupportedPointFormats

/** R8's name for the holder of Ktor's SupportedPointFormats. */
object f {
    val a get() = SupportedPointFormats
}
