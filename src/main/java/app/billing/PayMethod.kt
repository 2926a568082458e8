package app.billing

import com.zalrelin.fakelive.R

/** A payment method; channel is its number in the backend's payment_channels ("1,2"). */
enum class PayMethod(val channel: String) {
    Alipay("1"),
    WechatPay("2");

    /** The method's icon. */
    val icon: Int get() = if (this == Alipay) R.drawable.ic_pay_alipay else R.drawable.ic_pay_wechat
}
