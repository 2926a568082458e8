package A4

import app.billing.GooglePlayManager
import app.billing.RetryConnectLambda
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * R8-merged listener; kind 18 is the Play billing connection listener: a successful setup marks
 * the manager connected, a failure or a lost service retries through RetryConnectLambda.
 */
class c_2(val kind: Int, val captured: Any?) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val manager = captured as GooglePlayManager
        manager.connected = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        if (!manager.connected) retry(manager)
    }

    override fun onBillingServiceDisconnected() {
        val manager = captured as GooglePlayManager
        manager.connected = false
        retry(manager)
    }

    private fun retry(manager: GooglePlayManager) {
        manager.viewModelScope.launch { RetryConnectLambda(manager).invoke() }
    }
}
