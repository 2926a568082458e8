package app.settings

import app.billing.AppSession
import app.locale.AppLanguage
import app.locale.LocalizedStrings
import com.tencent.mmkv.MMKV
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.UiDriver
import com.zalrelin.fakelive.model.CCUser
import json.JsonHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        // The language model is static, so another test may have left a language picked.
        LocalizedStrings.languageModel.localeState.value = AppLanguage.english
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // No paywall left animating: Compose's main dispatcher would keep a frame pending that the
        // next test's looper never runs.
        started.forEach { it.destroy() }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        stopKoin()
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { started.add(it) }.get()

    @Test
    fun homePageShowsItsSections() {
        val texts = UiDriver.texts(start())
        for (section in listOf("Live settings", "Streamer", "Live intensity", "Premium", "General", "Feedback", "Settings", "About", "Version")) {
            assertTrue(section, section in texts)
        }
        assertTrue(AppSession.currentUser().nickname in texts)
    }

    @Test
    fun chatIntensityIsSavedAndRestoredAfterARestart() {
        val activity = start()
        UiDriver.click(activity, "Moderate chat")
        assertTrue(MMKV.defaultMMKV().decodeString("kLiveSettings")!!.contains("\"chatIntensity\":2"))

        // A new activity makes a new home screen, whose view model reads the settings again.
        val restarted = start()
        val texts = UiDriver.texts(restarted)
        // The chat selector's header shows the chosen level's text.
        assertEquals(2, texts.count { it == "Moderate chat" })
    }

    @Test
    fun lockedPopularityNeedsPremium() {
        // A saved profile with a price to pay, and no premium flag.
        MMKV.defaultMMKV().encode("kUserProfile", JsonHolder.json.encodeToString(CCUser.serializer(), CCUser(vipPrice = "9.90")))
        val activity = start()
        assertTrue("Very high PRO" in UiDriver.texts(activity))
        UiDriver.click(activity, "Very high PRO")
        assertTrue(!(MMKV.defaultMMKV().decodeString("kLiveSettings") ?: "").contains("\"popularityLevel\":5"))

        AppSession.currentUser().setHasUnlockedPremium(true)
        val premium = start()
        UiDriver.click(premium, "Very high")
        assertTrue(MMKV.defaultMMKV().decodeString("kLiveSettings")!!.contains("\"popularityLevel\":5"))
    }
}
