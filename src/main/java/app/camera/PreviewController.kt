package app.camera

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/** The camera page's camera: a preview and an image capture on the back camera; [executor] runs the capture callbacks, [imageCapture] takes the pictures. */
class PreviewController(val executor: Executor, val imageCapture: ImageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()) {
    val surfaceRequest = mutableStateOf<SurfaceRequest?>(null)
    private val preview = Preview.Builder().build().apply { setSurfaceProvider { surfaceRequest.value = it } }

    fun bind(context: Context, lifecycleOwner: LifecycleOwner) {
        val provider = ProcessCameraProvider.getInstance(context).get()
        provider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
    }
}
