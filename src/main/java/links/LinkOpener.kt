package links

import android.content.Intent
import android.net.Uri
import com.zalrelin.components.tools.UiUtils

/**
 * Opens a link. Until the in-app web page (UrlPreview, job 16) takes it, the link goes to the
 * device's browser.
 */
object LinkOpener {
    @JvmStatic
    fun openUrl(url: String) {
        UiUtils.getAppContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
