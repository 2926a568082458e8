/*
 * Turns a saved capture into the Uri of a compressed copy and starts UriUploadCoroutine with it on
 * the main dispatcher. A null saved Uri or a null result from compressImage ends the chain without
 * any upload.
 */
package app.settings

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.image.compressImage
import app.viewmodel.SharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageFileUriCoroutine(
    private val source: n6.CaptureOutcome,
    val target: PaymentScreen,
) {
    suspend operator fun invoke() {
        // source must be an n6.ImageSaved, or this cast throws.
        val savedUri = (source as n6.ImageSaved).savedUri
        val uri: Uri? = if (savedUri == null) {
            null
        } else {
            val file = compressImage(savedUri) { }
            if (file != null) Uri.fromFile(file) else null
        }
        if (uri != null) {
            // launch returns at once, so invoke finishes before the upload runs.
            SharedViewModel.viewModelScope.launch(Dispatchers.Main) {
                UriUploadCoroutine(uri, target)()
            }
        }
    }
}
