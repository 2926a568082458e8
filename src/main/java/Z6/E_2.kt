package Z6

import io.ktor.network.tls.TLSConfig

/** R8's name for Ktor's TLS client handshake (internal there): its config [a_5] and client random [e]. */
class E_2(val a_5: TLSConfig, val e: ByteArray)
