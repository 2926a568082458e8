/*
 * Pairs hash and signature algorithms with an optional OID and combined name.
 */
package crypto.signature

import io.ktor.network.tls.OID

data class HashAndSign(val hash: HashAlgorithm, val sign: SignAlgorithm, val oid: OID?) {
    val name: String = hash.name + "with" + sign.name
}
