package app.billing

import kotlinx.coroutines.delay

class RetryConnectLambda(private val manager: GooglePlayManager) {

    suspend fun invoke() {

        // At most three attempts, waiting 5000, 10000, then 20000 ms. The attempt is counted before
        // the wait, so a failure reported twice (setup failed, then disconnected) cannot add a fourth.
        if (manager.retryCount < manager.maxRetries) {
            manager.retryCount++
            delay(manager.retryDelayMillis)
            manager.retryDelayMillis *= 2 // 指数退避
            manager.billingClient.startConnection(
                BillingConnectionListener(18, manager)
            )

        }

    }
}
