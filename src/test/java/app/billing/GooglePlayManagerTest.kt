package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.zalrelin.fakelive.UiDriver
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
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
    /** The device has an id, and the app start's config load ends before the test stops Koin. */
    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        runBlocking { AppConfigStore.load() }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun failedConnectionRetriesThreeTimesWithAGrowingDelay() {
        val manager = GooglePlayManager()
        BillingConnectionListener(18, manager).onBillingSetupFinished(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE).build()
        )
        // Each retry waits the current delay, then doubles it and connects again.
        for (delay in listOf(5000L, 10000L, 20000L)) {
            ShadowLooper.idleMainLooper(delay - 1, TimeUnit.MILLISECONDS)
            assertEquals(delay, manager.retryDelayMillis)
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
            assertEquals(delay * 2, manager.retryDelayMillis)
        }
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS)
        assertEquals(3, manager.retryCount)
        assertEquals(40000L, manager.retryDelayMillis)
        assertFalse(manager.connected)
    }

    @Test
    fun noProductsWhenNotConnected() {
        assertTrue(runBlocking { GooglePlayManager().queryProductDetails() }.isEmpty())
    }
}
