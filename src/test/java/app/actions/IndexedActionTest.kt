/*
 * Runs indexed actions inside a started MainActivity and checks what they change. Action 23 steps
 * the shared language model from one language to the next, and action 26 empties the application's
 * cache folder.
 */
package app.actions

import com.zalrelin.fakelive.UiDriver
import android.provider.Settings
import app.locale.AppLanguage
import app.locale.LocalizedStrings
import com.zalrelin.fakelive.MainActivity
import java.io.File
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
import org.robolectric.RuntimeEnvironment

/** The debug menu's actions, run through IndexedAction as the menu runs them. */
@RunWith(RobolectricTestRunner::class)
class IndexedActionTest {
    @Before
    fun setUp() {
        UiDriver.giveDeviceAnId()
        // The device id is given first, so the activity starts with one; setup() brings the
        // activity up to its resumed state.
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun switchLanguageStepsToTheNextLanguage() {
        val model = LocalizedStrings.languageModel
        // The language model is shared across tests, so the state is set directly to give a known
        // start: one step from korean lands on system, and a second lands on chinese.
        model.localeState.value = AppLanguage.korean
        IndexedAction(23).invoke()
        assertEquals(AppLanguage.system, model.currentLanguage)
        IndexedAction(23).invoke()
        assertEquals(AppLanguage.chinese, model.currentLanguage)
    }

    @Test
    fun clearCacheDeletesTheFilesInTheCacheFolder() {
        val cacheDir = RuntimeEnvironment.getApplication().cacheDir
        File(cacheDir, "a.tmp").writeText("a")
        File(cacheDir, "b.tmp").writeText("b")
        // Only the two files created here are checked; anything else in the cache folder is not
        // asserted.
        IndexedAction(26).invoke()
        assertFalse(File(cacheDir, "a.tmp").exists())
        assertFalse(File(cacheDir, "b.tmp").exists())
    }
}
