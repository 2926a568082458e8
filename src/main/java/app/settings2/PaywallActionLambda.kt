package app.settings2

import R0.a0_2
import app.settings.PaymentScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 1, the payment page's buy button: hands the picked pay method (state) to the page's payment
 * callback, in the page's scope. Kind 0 is the screenshot page's button, which that page completes.
 */
class PaywallActionLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    constructor(controller: PaymentScreen, scope: CoroutineScope, state: a0_2) : this(controller, scope, state, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 1) {
            val pay = (first as PaymentScreen).pay as (Any?) -> Any?
            val state = third as a0_2
            (second as CoroutineScope).launch { pay(state.value) }
        }
    }
}
