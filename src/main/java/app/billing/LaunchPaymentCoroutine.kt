package app.billing

import app.api.ApiService
import app.feature.PaymentResultCallback
import app.session.Payments
import app.ui.LoadState

/**
 * Pays with [method]: creates the order on the backend, hands it to that pay SDK and gives the
 * SDK's answer to [callback] (null when no order could be created). PurchaseStatus is loading meanwhile.
 */
class LaunchPaymentCoroutine(val manager: PaymentManager, val method: PayMethod, val callback: PaymentResultCallback) {
    suspend operator fun invoke() {
        PurchaseStatus.state.current.value = LoadState.LOADING
        val order = ApiService.createYungouosOrder(method).data
        if (order == null) {
            callback(null)
            return
        }
        Payments.current = Payments.Payment(order.out_trade_no ?: "")
        callback(manager.pay(method, order))
    }
}
