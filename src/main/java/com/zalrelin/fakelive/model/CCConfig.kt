package com.zalrelin.fakelive.model

import app.billing.PayMethod
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CCConfig(
    val price: String = "0.00",
    val payment_channels: String = "1,2",
    val must_pay: Boolean = false
) {
    /**
     * Channels match by substring, so "12" yields both methods. The order is always Alipay, then
     * WechatPay.
     */
    val payMethods: List<PayMethod>
        get() {
            var list: MutableList<PayMethod> = ArrayList()
            if (payment_channels.contains("1")) {
                list.add(PayMethod.Alipay)
            }
            if (payment_channels.contains("2")) {
                list.add(PayMethod.WechatPay)
            }
            return list
        }
}
