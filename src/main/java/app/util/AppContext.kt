package app.util

import android.content.Context
import com.zalrelin.components.tools.UiUtils

/** The application context, under the names the code reads it by. */
object AppContext {
    @JvmStatic
    fun current(): Context = UiUtils.getAppContext()

    @JvmStatic
    fun get(): Context = current()
}
