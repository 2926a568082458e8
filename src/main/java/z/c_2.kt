package z

import android.util.Log

/** R8's name for the app's log helpers. */
object c_2 {
    /** Logs message under tag at debug level. */
    @JvmStatic
    fun r(tag: String, message: String) {
        Log.d(tag, message)
    }
}
