@file:Suppress("DEPRECATION")

package Z6

import io.ktor.network.tls.TLSException

/** R8's name for Ktor's TLSException(message); [kind] is R8's defaults mask for the cause. */
@Suppress("UNUSED_PARAMETER")
fun I_2(message: String, kind: Int): TLSException = TLSException(message)
