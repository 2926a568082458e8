package com.zalrelin.components.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * The envelope of every backend answer: code 200 is success, message explains a failure, data
 * holds the payload. A request that fails on the client side carries its cause in throwable.
 */
@Serializable
data class NetworkResponse<T>(
    val code: Int = -1,
    val message: String = "",
    val data: T? = null,
    @Transient val throwable: Throwable? = null,
) {
    val is200Ok: Boolean get() = code == 200

    /** The request failed before the server could answer (code -1), or it carries a cause. */
    val isError: Boolean get() = code == -1 || throwable != null
}
