/*
 * Binds the back camera to a lifecycle as a suspendable job. It fetches the process camera
 * provider and builds a preview whose surface requests go to the owner. It stores a low-latency
 * image capture on the owner, then unbinds everything and binds the preview and capture together.
 */
package app.settings

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.zalrelin.components.tools.showToast
import kotlinx.coroutines.CoroutineScope

internal class CameraSetupJob(
    private val owner: MainViewModel,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // get() blocks the calling coroutine's thread until the provider future completes.
        val provider = ProcessCameraProvider.getInstance(context).get()

        val preview = Preview.Builder().build()
            .apply {
                setSurfaceProvider { request -> owner.onSurfaceRequest(request) }
            }

        owner.imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        val camera = CameraSelector.DEFAULT_BACK_CAMERA

        try {

            provider.unbindAll()

            // If binding throws, only a toast is shown, and imageCapture stays assigned.
            provider.bindToLifecycle(lifecycleOwner, camera, preview, owner.imageCapture)

        } catch (e: Exception) {
            showToast("相机初始化失败")
        }
    }
}
