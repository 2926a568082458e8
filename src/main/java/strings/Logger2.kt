package strings

import android.util.Log

/**
 * The app's logger. The Logger2 names in the other packages point at this one.
 */
object Logger2 {
    private const val TAG = "FakeLive"

    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    fun log(msg: Any?, tag: String) = logWithTag(msg, tag)

    fun r(msg: Any?, tag: String) = logWithTag(msg, tag)

    fun logWithTag(msg: Any?, tag: String) {
        Log.d(tag, msg.toString())
    }

    fun s(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    fun error(msg: Any?) = s(msg)

    fun logError(e: Throwable, msg: Any?) {
        Log.e(TAG, msg.toString(), e)
    }
}
