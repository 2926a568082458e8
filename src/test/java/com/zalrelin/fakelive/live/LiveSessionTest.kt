/*
 * Runs FakeLiveViewModel's timed jobs on Robolectric's main-looper clock. Each test stores a
 * LiveSettings JSON under "kLiveSettings", builds a view model and attaches it to a plain View. It
 * then advances the clock with idleMainLooper, so every tick happens at a known time. Together the
 * tests check the chat rate by intensity, the viewer range by level, when floating likes expire,
 * the cap on gifts, the recording overlay against vip status, and that detach halts every job.
 * Koin is stopped after each test.
 */
package com.zalrelin.fakelive.live

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import android.view.View
import app.billing.AppSession
import app.midavo.ui.FakeLiveViewModel
import app.ui.json
import com.zalrelin.components.tools.ToolsHolder
import com.zalrelin.fakelive.model.CCUser
import com.zalrelin.fakelive.model.LiveSettings
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The live session's tick jobs, on Robolectric's clock. */
@RunWith(RobolectricTestRunner::class)
class LiveSessionTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5ca1ab1e0ddba11")
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The settings are saved before the view model is built and attached, so they are in place
     * when its jobs start.
     */
    private fun live(settings: LiveSettings): FakeLiveViewModel {
        ToolsHolder.kvSettings.saveValue(json.encodeToString(LiveSettings.serializer(), settings), "kLiveSettings")
        return FakeLiveViewModel().also { it.attach(View(context), true) }
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs everything that falls due in
     * that time.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun chatIntensity3ProducesMessagesFasterThan1() {
        val slow = live(LiveSettings(chatIntensity = 1))
        val fast = live(LiveSettings(chatIntensity = 3))
        idle(3100)
        assertEquals(1, slow.messages.size)
        assertTrue(fast.messages.size >= 10)
    }

    @Test
    fun popularityStaysInsideTheLevelsRange() {
        val vm = live(LiveSettings(popularityLevel = 3))
        // 40 steps of 2 s cover 80 s. Level 3 keeps the viewer count inside 1000..10000 at every
        // sample.
        repeat(40) {
            idle(2000)
            assertTrue(vm.viewerCount.intValue in 1000..10000)
        }
    }

    @Test
    fun floatingLikesAreRemovedAfterTheirTime() {
        val vm = live(LiveSettings(likeIntensity = 1))
        idle(1000)
        // The like was added at some point during the first second.
        val first = vm._floatingLikes.single()
        // duration is in seconds. For a duration of 2.0, this waits 2400 ms and the like must
        // still be there; 200 ms later it must be gone. This places its removal between 400 and
        // 600 ms past its duration.
        idle((first.duration * 1000).toLong() + 400)
        assertTrue(first in vm._floatingLikes)
        idle(200)
        assertFalse(first in vm._floatingLikes)
    }

    @Test
    fun atMostThreeGiftsAreKept() {
        // Ten seconds of gifts at level 3 leaves both the public list and its backing list holding
        // exactly three.
        val vm = live(LiveSettings(giftEffect = 3))
        idle(10_000)
        assertEquals(3, vm.giftEffects.size)
        assertEquals(3, vm._giftEffects.size)
    }

    @Test
    fun recordingRaisesTheOverlayOnlyWithoutPremium() {
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode = AudioManager.MODE_IN_CALL
        AppSession.saveUser(CCUser(vip = 0, vipPrice = "12.00"))
        val free = live(LiveSettings())
        idle(1100)
        assertTrue(free.showOverlay.value)
        // dismissOverlay clears the flag for the free user.
        free.dismissOverlay()
        assertFalse(free.showOverlay.value)

        AppSession.saveUser(CCUser(vip = 99, vipPrice = "12.00"))
        val premium = live(LiveSettings())
        idle(1100)
        assertFalse(premium.showOverlay.value)
    }

    @Test
    fun detachStopsEveryJob() {
        val vm = live(LiveSettings(chatIntensity = 3, likeIntensity = 3, giftEffect = 3))
        idle(2000)
        vm.detach()
        assertFalse(vm.visibleState.value)
        // All six job handles are nulled by detach.
        listOf(vm.job, vm.job2, vm.job3, vm.job4, vm.job5, vm.job6).forEach { assertNull(it) }
        // toList copies each list, so any later change would show as a difference after the next
        // 10 s.
        val state = listOf(vm.messages.toList(), vm.giftEffects.toList(), vm.viewerCount.intValue, vm._likeCount.intValue, vm.users.toList())
        idle(10_000)
        assertEquals(state, listOf(vm.messages.toList(), vm.giftEffects.toList(), vm.viewerCount.intValue, vm._likeCount.intValue, vm.users.toList()))
    }
}
