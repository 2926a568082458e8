package app.core

import android.content.Context
import com.zalrelin.components.tools.UiUtils

/** The application context and the app's version name. */
object AppInfo {
    fun getContext(): Context = UiUtils.getAppContext()

    fun getVersionName(): String =
        getContext().packageManager.getPackageInfo(getContext().packageName, 0).versionName ?: ""
}
