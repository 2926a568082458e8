package Z6

import io.ktor.network.tls.TLSVersion

/** R8's name for Ktor's TLSVersion. */
typealias X_2 = TLSVersion
