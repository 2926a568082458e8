package app.billing

import app.settings.PaymentScreen
import com.tencent.mmkv.MMKV
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.R
import app.locale.LocalizedStrings
import com.zalrelin.fakelive.UiDriver
import com.zalrelin.fakelive.model.CCUser
import java.util.concurrent.TimeUnit
import json.JsonHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pay.WeChatPay
import server.StubServer

/** Home page → paywall → payment page, paying against the stand-in server and the pay stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val server = StubServer().start()

    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        System.setProperty("fakelive.baseUrl", server.baseUrl)
        server.price = "12.50"
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** As a user with a price to pay and no premium, taps the home page's premium banner, then the paywall's buy button. */
    private fun openPaymentPage(): MainActivity {
        MMKV.defaultMMKV().encode("kUserProfile", JsonHolder.json.encodeToString(CCUser.serializer(), CCUser(vipPrice = "12.50")))
        AppSession.saveUser(AppSession.currentUser().copy(vipPrice = "12.50", vip = 0))
        AppSession.currentUser().setHasUnlockedPremium(false)
        runBlocking { AppConfigStore.load() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UiDriver.click(activity, "PRO \u00b7 Unlock")
        UiDriver.click(activity, "\u00a512.50")
        return activity
    }

    private fun text(id: Int) = LocalizedStrings.getString(id)

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun paywallBuyButtonOpensThePaymentPageWithTheServersPrice() {
        val activity = openPaymentPage()
        assertTrue(AppNavigator.navigator!!.lastItem is PaymentScreen)
        assertTrue("\u00a512.50 / \u4e70\u65ad" in UiDriver.texts(activity))
    }

    @Test
    fun unpaidOrderIsCreatedAndLeavesPremiumLocked() {
        val activity = openPaymentPage()
        UiDriver.click(activity, text(R.string.pay_buy))
        waitFor { PurchaseStatus.state.current.value != app.ui.LoadState.LOADING && server.orders.isNotEmpty() }
        val order = server.orders.values.single()
        assertEquals("1", order.channel)
        assertEquals("12.50", order.amount)
        assertEquals(app.ui.LoadState.ERROR, PurchaseStatus.state.current.value)
        assertFalse(AppSession.currentUser().hasUnlockedPremium)
        assertEquals(0, order.reports)
    }

    @Test
    fun paidWeChatOrderUnlocksPremiumAndIsReported() {
        val activity = openPaymentPage()
        UiDriver.click(activity, text(R.string.pay_wechat))
        WeChatPay.payNextOrder()
        UiDriver.click(activity, text(R.string.pay_buy))
        waitFor { server.orders.values.any { it.reports > 0 } }
        val order = server.orders.values.single()
        assertEquals("2", order.channel)
        assertTrue(AppSession.currentUser().hasUnlockedPremium)
    }
}
