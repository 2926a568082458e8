/*
 * Serializable payment result with nullable memo, status and result strings.
 */
package app.billing

import kotlinx.serialization.Serializable

@Serializable
data class AliPayResult(
    val memo: String?,
    val resultStatus: String?,
    val result: String?
)
