@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package tls

import io.ktor.network.tls.TLSClientHandshake
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Ktor network-tls' TLSClientHandshake (internal there): the client side of a TLS connection. */
typealias TlsSocket = TLSClientHandshake

/** Ktor network-tls' TLSConfigBuilder. */
typealias TlsConfigBuilder = io.ktor.network.tls.TLSConfigBuilder

/**
 * The handshake's "cio-tls-closer" coroutine body, which sends the close-notify alert and closes
 * the raw output: Ktor's own lambda class (package-private there), made by reflection. The merged
 * code holds the raw output under its name for ByteReadChannel (io.ktor.utils.io.m_2); the channel
 * must be a ByteWriteChannel too, as Ktor's ByteChannel is.
 */
@Suppress("UNCHECKED_CAST")
fun TlsCloseTask(socket: TlsSocket, rawOutput: Any, continuation: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> =
    Class.forName("io.ktor.network.tls.TLSClientHandshake\$output\$2\$1\$1")
        .getDeclaredConstructor(TLSClientHandshake::class.java, ByteWriteChannel::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(socket, rawOutput, continuation) as Function2<CoroutineScope, Continuation<Unit>, Any?>
