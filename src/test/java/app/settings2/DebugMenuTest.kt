/*
 * Opens a debug menu from the home page's About us row and checks several of its items end to end.
 * openMenu starts MainActivity and records its controller so tearDown can destroy it. clickItem
 * scrolls the first lazy list to an item index before clicking, since items off screen in a lazy
 * list are not composed. Tests that wait on background work mix 100 ms of looper time with 20 ms
 * real sleeps, for up to 50 rounds.
 */
package app.settings2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import app.locale.AppLanguage
import app.locale.LocalizedStrings
import app.settings.SettingsScreen
import com.tencent.mmkv.MMKV
import com.zalrelin.fakelive.model.CCUser
import json.JsonHolder
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.fakelive.MainActivity
import server.StubServer
import com.zalrelin.fakelive.UiDriver
import java.io.File
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DebugMenuTest {
    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        LocalizedStrings.languageModel.localeState.value = AppLanguage.english
    }

    /**
     * Every controller this class starts, so tearDown can destroy each one.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // No page left animating for the next test (see HomePageTest.tearDown).
        started.forEach { it.destroy() }
        // The looper is drained after destroying and before Koin stops.
        ShadowLooper.idleMainLooper()
        stopKoin()
    }

    /** Starts the app and opens the debug menu from the home page's About row. */
    private fun openMenu(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()
        UiDriver.click(activity, "About us")
        return activity
    }

    private fun clickItem(activity: Activity, index: Int, text: String) {
        // ScrollToIndex on the first node offering it brings that item into composition, so its
        // text can be found by the click.
        UiDriver.nodes(activity).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        ShadowLooper.idleMainLooper()
        UiDriver.click(activity, text)
    }

    @Test
    fun unlockAndLockPremiumFromTheMenuUnlockAndLockTheHomePagesOptions() {
        // A saved profile with a price to pay, and no premium flag: the top popularity level is locked.
        MMKV.defaultMMKV().encode("kUserProfile", JsonHolder.json.encodeToString(CCUser.serializer(), CCUser(vipPrice = "9.90")))
        val activity = openMenu()
        // Item 8 unlocks premium and item 9 locks it. After each, pop returns to the home page,
        // where the popularity label shows whether the PRO mark is there.
        clickItem(activity, 8, "解锁高级功能")
        AppNavigator.pop()
        assertTrue("Very high" in UiDriver.texts(activity) && "Very high PRO" !in UiDriver.texts(activity))
        // The lock item needs the menu opened again from the home page.
        UiDriver.click(activity, "About us")
        clickItem(activity, 9, "锁定高级功能")
        AppNavigator.pop()
        assertTrue("Very high PRO" in UiDriver.texts(activity))
    }

    @Test
    fun dateScreenShowsTodaysWeekdayNumber() {
        val activity = openMenu()
        clickItem(activity, 15, "LocalDateTime")
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so on a Wednesday the screen
        // must show "3".
        assertTrue(LocalDate.now().dayOfWeek.value.toString() in UiDriver.texts(activity))
    }

    @Test
    fun chatMessageSentOnScreen2ShowsInTheList() {
        val activity = openMenu()
        UiDriver.click(activity, "颜色小偷")
        // The first SetText node is the message field.
        val field = UiDriver.nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hello there"))
        ShadowLooper.idleMainLooper()
        UiDriver.click(activity, "发送")
        assertTrue(UiDriver.texts(activity).toString(), "hello there" in UiDriver.texts(activity))
    }

    @Test
    fun captureOnTheCameraPageHandsOnAnImageFileThatExists() {
        val activity = openMenu()
        UiDriver.click(activity, "test CameraPreview")
        val cache = activity.cacheDir
        val before = cache.listFiles().orEmpty().toSet()
        // The shutter is the lowest button on the page.
        UiDriver.nodes(activity).filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.top }
            .config[SemanticsActions.OnClick].action!!.invoke()
        var handedOn: File? = null
        // Up to 50 rounds of 100 ms looper time plus a 20 ms sleep. The loop ends early once a new
        // compressed- file exists and the page's prompt is gone.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Files present before the tap are excluded, so an old file cannot pass.
            handedOn = cache.listFiles().orEmpty().firstOrNull { it !in before && it.name.startsWith("compressed-") }
            if (handedOn != null && "Take a photo, or just type" !in UiDriver.texts(activity)) break
            Thread.sleep(20)
        }
        // The file must be non-empty; a null here means no new file appeared in time.
        assertTrue(handedOn!!.length() > 0)
        // The page closes as it hands the image on.
        assertTrue("Take a photo, or just type" !in UiDriver.texts(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screenshotScreenSavesItsContentToAFile() {
        val activity = openMenu()
        clickItem(activity, 12, "截图")
        // Drawing the window records the content into the capture layer.
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        // This second tap on the same text hits the capture control on the screenshot page.
        UiDriver.click(activity, "截图")
        for (i in 0 until 50) {
            // The success text is checked before each wait, so a finished capture waits no longer.
            if (UiDriver.texts(activity).any { it.startsWith("截图成功") }) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // single requires exactly one screenshot- file in the cache; none, or more than one, fails
        // here.
        val saved = activity.cacheDir.listFiles().orEmpty().single { it.name.startsWith("screenshot-") }
        // A PNG file starts with \u0089PNG.
        assertTrue(String(saved.readBytes(), 1, 3, Charsets.ISO_8859_1) == "PNG")
    }

    @Test
    fun sseScreenListsTheStreamOfTheServer() {
        // The base URL property is set before the activity starts. finally stops the server even
        // when an assertion fails.
        val server = StubServer().start()
        System.setProperty("fakelive.baseUrl", server.baseUrl)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()
            // Screen index 6 is pushed straight onto the navigator, not reached through the menu.
            AppNavigator.push(SettingsScreen(6))
            ShadowLooper.idleMainLooper()
            UiDriver.click(activity, "SSE")
            for (i in 0 until 50) {
                // The loop waits for a "done" line, but the assertion below only needs a line with
                // the server's text.
                if ("done" in UiDriver.texts(activity)) break
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            assertTrue(UiDriver.texts(activity).toString(), UiDriver.texts(activity).any { "SSE 太棒了" in it })
        } finally {
            server.stop()
        }
    }
}
