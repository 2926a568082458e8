package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Google Play billing on a device without the Play Store. */
@RunWith(RobolectricTestRunner::class)
class GooglePlayManagerTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun failedConnectionRetriesThreeTimesWithAGrowingDelay() {
        val manager = GooglePlayManager()
        A4.c_2(18, manager).onBillingSetupFinished(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE).build()
        )
        for ((retry, delay) in listOf(5000L, 10000L, 20000L).withIndex()) {
            ShadowLooper.idleMainLooper(delay - 1, TimeUnit.MILLISECONDS)
            assertEquals(retry, manager.retryCount)
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
            assertEquals(retry + 1, manager.retryCount)
        }
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals(3, manager.retryCount)
        assertFalse(manager.connected)
    }

    @Test
    fun noProductsWhenNotConnected() {
        assertTrue(runBlocking { GooglePlayManager().queryProductDetails() }.isEmpty())
    }
}
