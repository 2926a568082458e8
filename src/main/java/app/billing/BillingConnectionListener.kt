package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * Play billing connection listener (every caller passes kind 18): a successful setup marks the
 * manager connected, a failure or a lost service retries through RetryConnectLambda.
 */
class BillingConnectionListener(val kind: Int, val captured: Any?) : BillingClientStateListener {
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
