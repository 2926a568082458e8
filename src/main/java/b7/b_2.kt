package b7

import io.ktor.network.tls.extensions.HashAlgorithm
import io.ktor.network.tls.extensions.HashAndSign
import io.ktor.network.tls.extensions.SignatureAlgorithm

/** R8's name for io.ktor.network.tls.extensions.HashAndSign. */
typealias b_2 = HashAndSign

/** HashAndSign.hash. */
val HashAndSign.a: HashAlgorithm get() = hash

/** HashAndSign.sign. */
val HashAndSign.b: SignatureAlgorithm get() = sign

/** HashAlgorithm.code. */
val HashAlgorithm.a: Byte get() = code

/** SignatureAlgorithm.code. */
val SignatureAlgorithm.a: Byte get() = code
