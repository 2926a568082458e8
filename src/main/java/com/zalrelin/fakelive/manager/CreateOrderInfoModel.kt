/*
 * Holds an order-creation reply decoded by kotlinx.serialization; property names serve as JSON
 * keys.
 */
package com.zalrelin.fakelive.manager

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CreateOrderInfoModel(
    val alipay_sign: String?,
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    val timestamp: String?,
    val noncestr: String?,
    val wx_package: String?,
    val sign: String?,
    val out_trade_no: String?,
)
