package app.popup

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Before
    fun setUp() = UiDriver.giveDeviceAnId()

    @After
    fun tearDown() = stopKoin()

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun privacyLinkOpensTheWebPageWithThatUrl() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start settles first: the language set up at the start recreates the navigator.
        UiDriver.texts(activity)
        OpenLinkAction(SettingsScreen(12), 0).invoke()
        UiDriver.texts(activity)
        assertEquals("https://app.example/privacy", (AppNavigator.navigator!!.lastItem as UrlPreview).url)
        assertEquals("https://app.example/privacy", shadowOf(webView(activity.window.decorView)).lastLoadedUrl)
    }
}
