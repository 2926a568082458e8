package crypto.signature

import Z6.h_2

data class HashAndSign(val hash: HashAlgorithm, val sign: SignAlgorithm, val oid: h_2?) {
    val name: String = hash.name + "with" + sign.name
}
