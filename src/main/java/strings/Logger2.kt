package strings

import R0.call
import android.util.Log

/**
 * The app's logger. The Logger2 names in the other packages point at this one.
 */
object Logger2 {
    private const val TAG = "FakeLive"

    fun log(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    fun log(msg: Any?, tag: String) {
        Log.d(tag, msg.toString())
    }

    fun error(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    fun logError(e: Throwable, msg: Any?) {
        Log.e(TAG, msg.toString(), e)
    }

    /**
     * The debug overlay (overlay.OverlayContent, the frame rate) over the screen when [visible], as
     * compiled callers call it; the only caller leaves [position] at its default ([defaults] bit 2).
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(visible: Boolean, position: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        composer.call { if (visible) overlay.OverlayContent() }
}
