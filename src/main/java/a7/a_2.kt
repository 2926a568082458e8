package a7

import javax.crypto.Cipher

/** R8's name for Ktor's TLS block cipher (internal there), holding its send cipher [c]. */
class a_2(val c: Cipher)
