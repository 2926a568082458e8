package z

import android.util.Log

/** R8's name for the app's log helpers. */
object c_2 {
    /** Logs message under tag at debug level. */
    @JvmStatic
    fun r(tag: String, message: String) {
        Log.d(tag, message)
    }

    /**
     * The image content of PaywallLambda kind 2 at [size]: value and content are what that kind's
     * caller computes; no screen in the build draws that kind yet, so nothing is drawn.
     */
    @JvmStatic
    fun g(size: Long, value: c6.q_2, scope: c6.p_2, content: c6.q_2, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
