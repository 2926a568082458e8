package app.camera

import android.util.Log

// Names from the camera library copy in CallbackDispatcher (CameraX is not served here).

/** Why a still capture failed. */
class CaptureFailure(message: String, cause: Throwable?) : Exception(message, cause)

object LogUtil {
    fun print(msg: String) {
        Log.i("LogUtil", msg)
    }

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

/** A request from the preview for a surface to draw into. */
open class PreviewSurfaceRequest

fun interface SurfaceRequestListener {
    fun onSurfaceRequested(newSurfaceRequest: PreviewSurfaceRequest)
}

/** The zoom range and the current ratio of a camera. */
interface ZoomInfo {
    fun currentRatio(): Float
    fun minRatio(): Float
    fun maxRatio(): Float
}
