/*
 * Holds a price, a comma-separated payment channel string and a must-pay flag, and turns the
 * channel string into a list of pay methods. CCConfigSerializer converts it through the companion:
 * invoke rebuilds an instance from whichever elements were seen, and write$Self emits only
 * elements that differ from a fresh default instance.
 */
package com.zalrelin.fakelive.model

import app.billing.PayMethod
import androidx.annotation.Keep
import app.model.CCConfigSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = CCConfigSerializer::class)
@Keep
data class CCConfig(
    val price: String = "0.00",
    val payment_channels: String = "1,2",
    val must_pay: Boolean = false
) {
    /**
     * Built anew on each read, so the list always follows payment_channels, and Alipay always
     * comes before WechatPay. Example: "1,2" gives both, "2" gives only WechatPay, and an empty
     * string gives an empty list.
     */
    val payMethods: List<PayMethod>
        get() {
            var list: MutableList<PayMethod> = ArrayList()
            // A substring test rather than a split, so a channel string holding the digit 1
            // anywhere adds Alipay.
            if (payment_channels.contains("1")) {
                list.add(PayMethod.Alipay)
            }
            if (payment_channels.contains("2")) {
                list.add(PayMethod.WechatPay)
            }
            return list
        }

    companion object {
        /**
         * The serialization constructor that CCConfigSerializer calls: an element whose bit is
         * clear in seen1 takes the class default.
         */
        operator fun invoke(seen1: Int, price: String?, payment_channels: String?, must_pay: Boolean, marker: Nothing?): CCConfig = CCConfig().let { d ->
            CCConfig(
                if (seen1 and 1 != 0) price!! else d.price,
                if (seen1 and 2 != 0) payment_channels!! else d.payment_channels,
                if (seen1 and 4 != 0) must_pay else d.must_pay
            )
        }

        /** A value equal to its default is written only when the format asks for defaults. */
        @JvmStatic
        fun `write$Self`(self: CCConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val d = CCConfig()
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.price != d.price) output.encodeStringElement(serialDesc, 0, self.price)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.payment_channels != d.payment_channels) output.encodeStringElement(serialDesc, 1, self.payment_channels)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.must_pay != d.must_pay) output.encodeBooleanElement(serialDesc, 2, self.must_pay)
        }
    }
}
