package app.feature

import app.billing.PaymentManager

/** Takes a payment's answer; kind 1 hands it to PaymentManager for the payment page. */
class PaymentResultCallback(val kind: Int, val captured: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        PaymentManager.result.value = result
    }
}
