package app.billing

import app.api.ApiService
import app.feature.PaymentResultCallback

/** Pays with [method]: creates the order on the backend and hands the answer to [callback]. */
class LaunchPaymentCoroutine(val manager: PaymentManager, val method: PayMethod, val callback: PaymentResultCallback) {
    suspend operator fun invoke() {
        callback(ApiService.createYungouosOrder(method))
    }
}
