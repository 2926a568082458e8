package app.billing

import kotlinx.coroutines.delay

class RetryConnectLambda(private val manager: GooglePlayManager) {

    suspend fun invoke() {

        // At most three attempts, waiting 5000, 10000, then 20000 ms.
        if (manager.retryCount < manager.maxRetries) {
            delay(manager.retryDelayMillis)
            manager.retryDelayMillis *= 2 // 指数退避
            manager.retryCount++
            manager.billingClient.startConnection(
                A4.c_2(18, manager)
            )

        }

    }
}
