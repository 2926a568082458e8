package callbacks

import android.util.Log
import B1.f0_2

/** R8-merged permission callbacks; kind 17 (the camera request) logs the outcome. */
class PermissionCallbacks(val kind: Int) : f0_2.SimpleCallback {
    override fun onGranted() {
        Log.i("PermissionCallbacks", "granted ($kind)")
    }

    override fun onDenied() {
        Log.i("PermissionCallbacks", "denied ($kind)")
    }
}
