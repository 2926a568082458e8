package crypto.signature

/** The TLS hash and signature algorithms HashAndSign pairs: Ktor's. */
typealias HashAlgorithm = io.ktor.network.tls.extensions.HashAlgorithm
typealias SignAlgorithm = io.ktor.network.tls.extensions.SignatureAlgorithm
