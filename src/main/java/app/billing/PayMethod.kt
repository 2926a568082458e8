package app.billing

/** A payment method; channel is its number in the backend's payment_channels ("1,2"). */
enum class PayMethod(val channel: String) {
    Alipay("1"),
    WechatPay("2")
}
