@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package io.ktor.client.engine.cio

import io.ktor.network.sockets.SocketAddress
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/** R8's name for Ktor CIO's Endpoint (internal there). */
typealias p_2 = Endpoint

/** Endpoint.connectionFactory (private there), read by reflection. */
val Endpoint.f: ConnectionFactory
    get() = Endpoint::class.java.getDeclaredField("connectionFactory").apply { isAccessible = true }.get(this) as ConnectionFactory

/** The updater of Endpoint's connection count (private there), read by reflection. */
val Endpoint.Companion.l: AtomicIntegerFieldUpdater<Endpoint>
    get() = Endpoint::class.java.getDeclaredField("connections\$FU").apply { isAccessible = true }.get(null) as AtomicIntegerFieldUpdater<Endpoint>

/** ConnectionFactory.release(address): frees the address's connection slot. */
fun ConnectionFactory.p(address: SocketAddress) = release(address)

/** Endpoint's private config, read by reflection. */
val Endpoint.e: CIOEngineConfig
    get() = Endpoint::class.java.getDeclaredField("config").apply { isAccessible = true }.get(this) as CIOEngineConfig

/** CIOEngineConfig.https. */
val CIOEngineConfig.c: io.ktor.network.tls.TLSConfigBuilder get() = https
