/*
 * Invokes OpenLinkAction on SettingsScreen(12) in a started MainActivity. It then checks that the
 * navigator's top item is a UrlPreview with the privacy URL and an empty title.
 */
package app.popup

import app.feature.OpenLinkAction
import app.settings.SettingsScreen
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.fakelive.MainActivity
import com.zalrelin.fakelive.UiDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Before
    fun setUp() = UiDriver.giveDeviceAnId()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun privacyLinkOpensTheWebPageWithThatUrl() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The returned texts are discarded, so the call is made for what it does to the running
        // UI, once before the action and again after it.
        UiDriver.texts(activity)
        OpenLinkAction(SettingsScreen(12), 0).invoke()
        UiDriver.texts(activity)
        // The web page is the screen on top, with the privacy URL and no fixed title.
        val page = AppNavigator.navigator!!.lastItem as UrlPreview
        assertEquals("https://app.example/privacy", page.url)
        assertEquals("", page.title)
    }
}
