// Stands in for the Compose camera library's CameraState (a holder of a CameraX controller), which
// no registry here serves: the controller and whether the preview is streaming.
package cameraui

import android.content.Context
import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CameraState(context: Context) {
    val controller = LifecycleCameraController(context)

    var isStreaming by mutableStateOf(false)
}
