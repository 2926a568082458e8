/*
 * Drives the home page's language sheet and app-icon grid through MainActivity, checking both the
 * screen and the MMKV keys they persist. startIn starts the activity first, then writes the saved
 * language and sets the static language model, so the running UI switches at once. The icon test
 * also asks the package manager which activity alias was enabled.
 */
package app.settings

import android.content.ComponentName
import android.content.pm.PackageManager
import app.locale.AppLanguage
import app.locale.LanguageViewModel
import app.locale.LocalizedStrings
import com.tencent.mmkv.MMKV
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.UiDriver
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguageAndIconTest {
    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        // A shown sheet polls its position on every frame; frames that move the clock themselves
        // would never let the looper go idle.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopKoin()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Starts the home page in [language], as saved by an earlier run. */
    private fun startIn(language: AppLanguage) = start().also {
        // Written after the activity starts, so this saved code matters to later reads, such as
        // the LanguageViewModel built in the first test.
        MMKV.defaultMMKV().encode("app_language", language.code)
        LocalizedStrings.languageModel.localeState.value = language
    }

    @Test
    fun englishPickedInTheLanguageSheetIsShownAndKeptAfterARestart() {
        // Starting in Chinese makes the switch to English visible through the texts on screen.
        val activity = startIn(AppLanguage.chinese)
        assertTrue("通用" in UiDriver.texts(activity))
        UiDriver.click(activity, "语言")
        UiDriver.click(activity, "EN english")
        val texts = UiDriver.texts(activity)
        assertTrue("General" in texts && "Language" in texts && "通用" !in texts)
        // The pick is stored under app_language as the code "en", which the model built below
        // loads.
        assertEquals("en", MMKV.defaultMMKV().decodeString("app_language"))

        // A new process makes a new language model, which loads the saved pick.
        val reloaded = LanguageViewModel()
        // The new model gets 200 ms of main-looper time to load before its currentLanguage is
        // read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(AppLanguage.english, reloaded.currentLanguage)
        assertTrue("General" in UiDriver.texts(start()))
    }

    @Test
    fun iconGridLocksByShareCountAndAppliesAnUnlockedIcon() {
        // With 2 saved shares, an icon needing 3 shows "Share 1 more times" (3 - 2) and one
        // needing 5 shows "Share 3 more times" (5 - 2).
        MMKV.defaultMMKV().encode("user_share_count", 2)
        val activity = startIn(AppLanguage.english)
        val texts = UiDriver.texts(activity)
        assertEquals(2, texts.count { it == "Unlocked" })
        assertTrue("Share 1 more times" in texts && "Share 3 more times" in texts)

        // Icon4 needs 3 shares: the grid has 3 columns, but the tap on it does nothing.
        UiDriver.click(activity, "Share 1 more times")
        // decodeInt gives 0 both when nothing was stored and when ordinal 0 was, so either way the
        // locked tap applied no other icon.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("current_app_icon_ordinal"))

        // The first "Unlocked" node in tree order is clicked; the checks below show it is ordinal
        // 1, the .Icon2 alias.
        UiDriver.click(activity, "Unlocked")
        val app = RuntimeEnvironment.getApplication()
        // Each icon is an activity alias named MainActivity plus a suffix; the empty suffix names
        // MainActivity itself.
        fun state(alias: String) = app.packageManager.getComponentEnabledSetting(ComponentName(app, "com.zalrelin.fakelive.MainActivity$alias"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(".Icon2"))
        // Applying an icon enables its alias and disables the plain MainActivity component.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(""))
        assertEquals(1, MMKV.defaultMMKV().decodeInt("current_app_icon_ordinal"))
    }
}
