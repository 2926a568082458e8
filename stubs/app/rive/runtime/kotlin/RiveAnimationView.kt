// Stands in for the Rive runtime's RiveAnimationView (not served here): only its download error handler.
package app.rive.runtime.kotlin

import android.util.Log
import app.network.RequestError

class RiveAnimationView {
    companion object {
        /** A Rive file could not be downloaded from url. */
        fun e(url: String, error: RequestError) {
            Log.e("RiveAnimationView", "Unable to download Rive file $url", error)
        }
    }
}
