package Z6

import io.ktor.network.tls.CipherSuite

/** R8's name for io.ktor.network.tls.CipherSuite. */
typealias c_2 = CipherSuite

/** CipherSuite.code. */
val CipherSuite.a: Short get() = code
