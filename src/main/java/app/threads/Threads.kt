/*
 * Fails with IllegalStateException when called off Android's main looper thread.
 */
package app.threads

import android.os.Looper

object Threads {
    fun checkMainThread() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
}
