/*
 * Checks how MainActivity starts under Robolectric and how it reacts to lifecycle events and new
 * intents. Before each test, setUp gives the device an ANDROID_ID, and after each test, tearDown
 * stops Koin. Each test builds its own activity through an ActivityController. It reads the
 * Compose texts through UiDriver's semantics walk, and reads stored values straight from MMKV or
 * UserStore.
 */
package com.zalrelin.fakelive

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import app.billing.AppSession
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.zalrelin.components.tools.ToolsHolder
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import manager.UserStore
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = UiDriver.giveDeviceAnId()

    /**
     * Koin's global context lives for the whole process, and startKoin throws if one is already
     * running, so it is stopped after each test.
     */
    @After
    fun tearDown() = stopKoin()

    private fun texts(activity: MainActivity) = UiDriver.texts(activity)

    @Test
    fun appStartsAndIsLzFlagTogglesTheOverlay() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
        assertNotNull(GlobalContext.getOrNull())
        assertTrue(UMConfigure.isPreInit)

        ToolsHolder.kvSettings.saveValue(7, "user_share_count")
        assertEquals(7, MMKV.defaultMMKV().decodeInt("user_share_count"))
        // With isLZ unset, no text starting with "FPS" is shown.
        assertFalse(texts(controller.get()).any { it.startsWith("FPS") })

        // The flag is checked on a fresh launch, which is why a second activity is built after it
        // is saved.
        ToolsHolder.kvSettings.saveValue(true, "isLZ")
        // The overlay counts frames for ever; frames then run only when the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val relaunched = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(texts(relaunched).any { it.startsWith("FPS") })
    }

    @Test
    fun returnFromShareCountsOnlyBetween4And30Seconds() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val before = UserStore.current.shareCount.intValue

        // Ten seconds away falls inside the 4 to 30 second window. On resume the count goes from
        // before to before + 1, the new count is persisted under "user_share_count", and
        // shareStartTime is reset to 0.
        AppSession.shareStartTime = System.currentTimeMillis() - 10_000
        // pause().resume() runs onResume again, which is where the elapsed share time is checked.
        controller.pause().resume()
        assertEquals(before + 1, UserStore.current.shareCount.intValue)
        assertEquals(before + 1, ToolsHolder.kvSettings.getMmkv().decodeInt("user_share_count"))
        assertEquals(0L, AppSession.shareStartTime)

        // Two seconds is too short and 45 seconds too long, so the count stays at before + 1, but
        // shareStartTime is still reset to 0 each time.
        for (away in listOf(2_000, 45_000)) {
            AppSession.shareStartTime = System.currentTimeMillis() - away
            controller.pause().resume()
            assertEquals(before + 1, UserStore.current.shareCount.intValue)
            assertEquals(0L, AppSession.shareStartTime)
        }
    }

    @Test
    fun deepLinkFieldsAreLogged() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("fakelive://open/live?id=7")).putExtra("payload", "p1"))
        val log = ShadowLog.getLogsForTag("MainActivity").joinToString { it.msg }
        // The joined log is passed as the assertion message, so a failure shows what was actually
        // logged.
        assertTrue(log, log.contains("host: open") && log.contains("path: /live") && log.contains("query: id=7") && log.contains("payload: p1"))
    }
}
