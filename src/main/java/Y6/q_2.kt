package Y6

import io.ktor.client.plugins.HttpTimeoutConfig

/** R8's name for Ktor's HttpTimeoutConfig; d is requestTimeoutMillis. */
typealias q_2 = HttpTimeoutConfig

var HttpTimeoutConfig.d: Long?
    get() = requestTimeoutMillis
    set(value) {
        requestTimeoutMillis = value
    }
