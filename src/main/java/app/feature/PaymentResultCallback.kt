package app.feature

import androidx.lifecycle.viewModelScope
import app.billing.PaymentManager
import app.billing.PurchaseStatus
import app.locale.LocalizedStrings
import app.ui.LoadState
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.fakelive.R
import kotlinx.coroutines.launch

/**
 * Takes a payment's answer; kind 1 hands it to PaymentManager for the payment page. A paid answer
 * unlocks premium (UnlockPremiumCoroutine); any other answer leaves it locked and says so.
 */
class PaymentResultCallback(val kind: Int, val captured: Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        PaymentManager.result.value = result
        if (PaymentManager.isPaid(result)) {
            PaymentManager.viewModelScope.launch {
                UnlockPremiumCoroutine()()
                PurchaseStatus.state.current.value = LoadState.SUCCESS
                AppNavigator.toast(LocalizedStrings.getString(R.string.pay_success))
            }
        } else {
            PurchaseStatus.state.current.value = LoadState.ERROR
            AppNavigator.toast(LocalizedStrings.getString(R.string.pay_not_paid))
        }
    }
}
