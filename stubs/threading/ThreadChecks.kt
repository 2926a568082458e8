// Stands in for CameraX's Threads.checkMainThread (androidx.camera:camera-core), which no registry
// here serves.
package threading

import android.os.Looper

object ThreadChecks {
    /** Throws unless called on the main thread. */
    @JvmStatic
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
    }
}
