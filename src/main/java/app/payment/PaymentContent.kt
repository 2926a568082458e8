package app.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.billing.PayMethod
import app.settings.PaymentScreen
import app.settings2.PaywallLambda
import kotlinx.coroutines.CoroutineScope

/** What the payment page hands the picked pay method to: FunctionDispatcher(5) starts the payment. */
typealias PaymentCallback = (Any?) -> Any?

/** The payment page's body, PaywallLambda kind 1. */
@Composable
@Suppress("UNCHECKED_CAST")
fun PaymentContent(screen: PaymentScreen, scope: CoroutineScope, payMethod: MutableState<PayMethod>) {
    PaywallLambda(screen, scope, payMethod as MutableState<Any?>).invoke(null, currentComposer, 0)
}
