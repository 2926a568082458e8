@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package io.ktor.client.engine.cio

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/** Endpoint.connectionFactory (private there), read by reflection. */
val Endpoint.f: ConnectionFactory
    get() = Endpoint::class.java.getDeclaredField("connectionFactory").apply { isAccessible = true }.get(this) as ConnectionFactory

/** The updater of Endpoint's connection count (private there), read by reflection. */
val Endpoint.Companion.l: AtomicIntegerFieldUpdater<Endpoint>
    get() = Endpoint::class.java.getDeclaredField("connections\$FU").apply { isAccessible = true }.get(null) as AtomicIntegerFieldUpdater<Endpoint>

/** Endpoint's private config, read by reflection. */
val Endpoint.e: CIOEngineConfig
    get() = Endpoint::class.java.getDeclaredField("config").apply { isAccessible = true }.get(this) as CIOEngineConfig
