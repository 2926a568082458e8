package links

import app.billing.AppSession
import app.popup.UrlPreview
import com.zalrelin.components.tools.AppNavigator

/**
 * Opens links in the in-app web page (UrlPreview), whose title bar then shows the page title.
 * [lastShown] is when the share sheet was opened, the time MainActivity.onResume reads as
 * AppSession.shareStartTime.
 */
object LinkOpener {
    @JvmStatic
    fun open(url: String) = AppNavigator.push(UrlPreview(url, ""))

    @JvmStatic
    fun openUrl(url: String) = open(url)

    var lastShown: Long
        get() = AppSession.shareStartTime
        set(value) {
            AppSession.shareStartTime = value
        }
}
