package m5

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.settings.CaptureResultHandler

/** R8's merged callback class; kind 3 is the camera page's image-saved callback, which hands the outcome to [handler]. */
class c_2(val kind: Int, val handler: CaptureResultHandler) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = handler.handle(n6.ImageSaved(outputFileResults.savedUri))

    override fun onError(exception: ImageCaptureException) = handler.handle(n6.CaptureFailure(exception))
}
