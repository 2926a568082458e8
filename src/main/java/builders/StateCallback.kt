package builders

import cameraui.CameraState
import cameraview.CameraPreview

/** A preview-stream callback; kind 1 tells the camera state whether the preview is streaming. */
class StateCallback(val kind: Int, val state: CameraState) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.isStreaming = value == CameraPreview.StreamState.STREAMING
        return Unit
    }
}
