@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package io.ktor.client.engine.cio

import io.ktor.network.tls.TLSConfigBuilder

/** R8's name for Ktor CIO's Endpoint (internal there): the connections to one host. */
typealias p_2 = Endpoint

/** Endpoint's private config, read by reflection. */
val Endpoint.e: CIOEngineConfig
    get() = Endpoint::class.java.getDeclaredField("config").apply { isAccessible = true }.get(this) as CIOEngineConfig

/** CIOEngineConfig.https. */
val CIOEngineConfig.c: TLSConfigBuilder get() = https
