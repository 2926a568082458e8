// Stands in for the Alipay SDK's session context (the cashier's global context), which no registry
// here serves: the app context and the SDK's transaction id, kept in the app's preferences.
package session

import android.content.Context
import com.zalrelin.components.tools.UiUtils
import java.util.UUID

class ApContext private constructor(val context: Context) {
    /** The install's transaction id; made once and kept. */
    fun tid(): String {
        val prefs = context.getSharedPreferences("alipay_session", Context.MODE_PRIVATE)
        return prefs.getString("tid", null) ?: UUID.randomUUID().toString().replace("-", "").also {
            prefs.edit().putString("tid", it).apply()
        }
    }

    companion object {
        @Volatile
        private var instance: ApContext? = null

        @JvmStatic
        fun instance(): ApContext =
            instance ?: synchronized(this) { instance ?: ApContext(UiUtils.getAppContext()).also { instance = it } }
    }
}
