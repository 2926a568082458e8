package io.ktor.client.engine.cio

import org.slf4j.Logger

/** R8's name for Ktor CIO's Endpoint logger holder (EndpointKt, whose LOGGER is private there). */
object r_2 {
    private val logger: Logger by lazy {
        Class.forName("io.ktor.client.engine.cio.EndpointKt").getDeclaredField("LOGGER").apply { isAccessible = true }.get(null) as Logger
    }

    val a: r_2 get() = this

    /** Logs an error met while a connection was being closed, as the endpoint does. */
    fun i(cause: Throwable) = logger.debug("An error occurred while closing connection", cause)
}
