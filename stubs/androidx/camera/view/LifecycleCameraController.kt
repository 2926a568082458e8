// Stands in for CameraX's LifecycleCameraController (androidx.camera:camera-view), which no registry
// here serves. It runs the stand-in camera (see androidx/camera/lifecycle/ProcessCameraProvider.kt)
// while its lifecycle owner is started.
package androidx.camera.view

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

class LifecycleCameraController(private val context: Context) {
    /** The owner the camera follows; set before [start]. */
    var lifecycleOwner: LifecycleOwner? = null

    /** The preview use case a preview view shows. */
    val preview: Preview = Preview.Builder().build()

    /** Whether the camera is bound to the lifecycle owner. */
    var isStarted = false
        private set

    /** startCameraAndTrackStates: binds the preview to the owner, then runs [restoreState]. */
    fun start(restoreState: Runnable?) {
        val owner = lifecycleOwner ?: return
        ProcessCameraProvider.getInstance(context).get().bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        isStarted = true
        restoreState?.run()
    }
}
