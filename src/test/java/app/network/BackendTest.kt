/*
 * Calls the app's network layer against a local StubServer whose settings each test changes first,
 * and checks both the results and what the app shows. Failures surface through GlobalUiState:
 * message holds the info-bar text and alert holds the update-dialog text. setUp therefore clears
 * both, and shownMessage drains the main looper before reading. Every test runs inside
 * runBlocking, so each call has finished before it is asserted.
 */
package app.network

import android.provider.Settings
import app.api.ApiService
import app.billing.PayMethod
import com.zalrelin.components.tools.GlobalUiState
import com.zalrelin.fakelive.R
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import server.StubServer

/** ApiService, NetworkHolder and SseClient against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val server = StubServer().start()

    @Before
    fun setUp() {
        System.setProperty("fakelive.baseUrl", server.baseUrl)
        // Robolectric's device has no ANDROID_ID; a real one always does.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Both values are static, so a message or alert left by an earlier test would otherwise
        // match here.
        GlobalUiState.message.value = null
        GlobalUiState.alert.value = null
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The info bar's text once MessageCenter has put it there. */
    private fun shownMessage(): String? {
        // Advances the main looper 100 ms so a queued message is in place; returns null if none
        // was shown.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return GlobalUiState.message.value?.text
    }

    @Test
    fun appConfigComesFromTheServerSettings() = runBlocking {
        server.price = "12.00"
        server.paymentChannels = "2"
        server.mustPay = false
        // The three server settings come back in the config: the price as given, channel "2" as
        // the WeChat method, and mustPay as must_pay.
        val config = ApiService.fetchAppConfig()
        assertTrue(config.is200Ok)
        assertEquals("12.00", config.data!!.price)
        assertEquals(listOf(PayMethod.WechatPay), config.data!!.payMethods)
        assertFalse(config.data!!.must_pay)
    }

    @Test
    fun loginAndSyncReturnTheKeptUser() = runBlocking {
        val login = ApiService.postLogin()
        val id = login.data!!.id
        assertTrue(id.isNotEmpty())
        // A second login returns the same id instead of creating a new user.
        assertEquals(id, ApiService.syncUser().data!!.id)
        assertEquals(id, ApiService.postLogin().data!!.id)
    }

    @Test
    fun onlyAPaidOrderMakesTheUserVip() = runBlocking {
        ApiService.postLogin()
        val order = ApiService.createYungouosOrder(PayMethod.Alipay).data!!
        // The signed string holds the order number and 9.90, the server's price when no test sets
        // one.
        assertTrue(order.alipay_sign!!.contains("out_trade_no=${order.out_trade_no}&total_amount=9.90"))
        // Creating an order leaves vip at 0; only after markPaid and the report does a sync return
        // 99.
        assertEquals(0, ApiService.syncUser().data!!.vip)
        server.markPaid(order.out_trade_no!!)
        assertTrue(ApiService.reportVipOrder(order.out_trade_no).is200Ok)
        assertEquals(99, ApiService.syncUser().data!!.vip)
    }

    @Test
    fun unknownOrderReportShowsTheServerMessage() = runBlocking {
        val report = ApiService.fetchOrderReport("nope")
        // An unknown order gives code 404, and the server's own message text appears in the info
        // bar.
        assertEquals(404, report.code)
        assertEquals("order nope not found", shownMessage())
    }

    @Test
    fun unknownPathShowsTheErrorMessage() = runBlocking {
        // Goes straight through NetworkHolder; a path the server does not handle shows "Not
        // Found:" followed by the path.
        NetworkHolder.instance.get("live/nothing_here")
        assertEquals("Not Found: /live/nothing_here", shownMessage())
    }

    @Test
    fun code502RaisesTheUpdateAlert() = runBlocking {
        // The app is 1.0.0 (the manifest's versionName): a 1.0.0 minimum lets it in, 1.0.1 does not.
        server.minVersion = "1.0.0"
        assertEquals(200, ApiService.postLogin().code)
        // A minimum above the app's version makes login return 502, which raises the alert and
        // leaves the info bar empty.
        server.minVersion = "1.0.1"
        assertEquals(502, ApiService.postLogin().code)
        assertTrue(GlobalUiState.alert.value!!.contains("version 1.0.0 is no longer supported"))
        assertEquals(null, shownMessage())
    }

    @Test
    fun code500ShowsTheServerMessage() = runBlocking {
        // A non-numeric price makes the server fail order creation with 500, and the shown message
        // carries the exception text.
        server.price = "free"
        assertEquals(500, ApiService.createYungouosOrder(PayMethod.WechatPay).code)
        assertTrue(shownMessage()!!.contains("NumberFormatException"))
    }

    @Test
    fun errorCodeShowsTheExceptionText() = runBlocking {
        // A malformed JSON body makes the app show its own exception_error string instead of any
        // server text.
        NetworkHolder.instance.post("live/order_report") { setBody("{not json") }
        assertEquals(string(R.string.exception_error), shownMessage())
    }

    @Test
    fun barrageStreamsChatLinesAboutTheTopic() = runBlocking {
        val events = mutableListOf<SseStreamEvent>()
        // openStream returns only after the stream ends, so events holds the whole sequence:
        // opened first, done last, and one JSON array per data event.
        SseClient.openStream("ai/barrage_content_generation_str_list", mapOf("topic" to "猫"), { events.add(it) })
        assertEquals(SseOpened, events.first())
        assertEquals(SseDone, events.last())
        val lists = events.filterIsInstance<SseEvent>().map { Json.parseToJsonElement(it.data) as JsonArray }
        // There are three data events, holding 2, 4 and 6 lines, and every line of the last one
        // contains the topic.
        assertEquals(listOf(2, 4, 6), lists.map { it.size })
        assertTrue(lists.last().all { it.jsonPrimitive.content.contains("猫") })
        events.clear()
        // A blank topic yields no data events at all.
        SseClient.openStream("ai/barrage_content_generation_str_list", mapOf("topic" to " "), { events.add(it) })
        assertTrue(events.none { it is SseEvent })
    }
}
