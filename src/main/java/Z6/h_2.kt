package Z6

import io.ktor.network.tls.OID

/** R8's name for io.ktor.network.tls.OID. */
typealias h_2 = OID
