// Stands in for CameraX's PreviewView (androidx.camera:camera-view), which no registry here serves:
// a plain dark frame where the camera picture would be, streaming once a started controller is set.
package cameraview

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CameraPreview(context: Context) : FrameLayout(context) {
    enum class StreamState { IDLE, STREAMING }

    private val streamState = MutableLiveData(StreamState.IDLE)
    private var controller: LifecycleCameraController? = null

    init {
        setBackgroundColor(Color.rgb(0x1C, 0x1F, 0x26))
    }

    fun setController(controller: LifecycleCameraController?) {
        this.controller = controller
        streamState.value = if (controller?.isStarted == true) StreamState.STREAMING else StreamState.IDLE
    }

    fun getPreviewStreamState(): LiveData<StreamState> = streamState
}
