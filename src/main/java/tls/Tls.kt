@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package tls

import io.ktor.network.tls.TLSClientHandshake
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The handshake's "cio-tls-closer" coroutine body, which sends the close-notify alert and closes
 * the raw output: Ktor's own lambda class (package-private there), made by reflection. The merged
 * code holds the raw output as a ByteReadChannel; the channel
 * must be a ByteWriteChannel too, as Ktor's ByteChannel is.
 */
@Suppress("UNCHECKED_CAST")
fun TlsCloseTask(socket: TLSClientHandshake, rawOutput: Any, continuation: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    Class.forName("io.ktor.network.tls.TLSClientHandshake\$output\$2\$1\$1")
        .getDeclaredConstructor(TLSClientHandshake::class.java, ByteWriteChannel::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(socket, rawOutput, continuation) as Function2<CoroutineScope, Continuation<Unit>, Any?>
