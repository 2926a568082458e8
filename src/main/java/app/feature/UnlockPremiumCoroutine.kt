/*
 * Sets the current user's premium flag, then reports the payment state's order id to the API; the
 * flag is set even when the id is empty.
 */
package app.feature

import app.api.ApiService
import app.billing.AppSession
import app.session.Payments

class UnlockPremiumCoroutine : suspend () -> Unit {
    override suspend fun invoke() {
        val state = AppSession.getInstance().currentUser()
        state.setHasUnlockedPremium(true)
        val paymentState = Payments.current
        // Report the order only when there is one
        if (paymentState.orderId.length > 0) {
            val orderId = paymentState.orderId
            ApiService.reportVipOrder(orderId)
        }
    }
}
