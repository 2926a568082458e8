package app.preview

import app.camera.ZoomInfo
import app.concurrent.FutureCompleter
import java.util.concurrent.atomic.AtomicReference

// Names from the camera library copy in CallbackDispatcher.

class TextureViewPreview {
    val nextFrameCompleter = AtomicReference<FutureCompleter?>()
}

/** The zoom state as last reported; current() is null before the camera reports one. */
class ZoomState {
    var value: ZoomInfo? = null

    fun current(): ZoomInfo? = value
}

interface CameraController {
    val pinchToZoomEnabled: Boolean
    val zoomState: ZoomState
    fun isAttached(): Boolean
    fun setZoomRatio(ratio: Float)
}

class PreviewTouchHandler(val cameraController: CameraController?)
