// Stands in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), which no
// registry here serves. The stand-in device has one back camera: binding hands each preview a
// surface request and lets an image capture take pictures (see androidx/camera/core/CameraX.kt).
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCase
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class ProcessCameraProvider private constructor() {
    private val bound = mutableListOf<UseCase>()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera {
        for (useCase in useCases.filterNotNull()) {
            useCase.bound = true
            bound.add(useCase)
            if (useCase is Preview) useCase.surfaceProvider?.onSurfaceRequested(SurfaceRequest(Size(480, 640)))
        }
        return object : Camera {}
    }

    fun unbindAll() {
        bound.forEach { it.bound = false }
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): Future<ProcessCameraProvider> = CompletableFuture.completedFuture(instance)
    }
}
