// The camera input page's pieces (PaymentScreen variant 0).
package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.PreviewController
import app.theme.AppPalette
import app.viewmodel.SharedViewModel
import com.zalrelin.components.tools.AppNavigator
import com.zalrelin.components.tools.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.util.Log

/** Told how long each capture took, from the shutter to the saved file. */
fun interface CaptureListener {
    fun onCaptured(elapsedMillis: Long)
}

/**
 * Keeps the camera page's full-screen flag and input text as Compose state and starts captures. It
 * passes itself to each capture as the listener for its timing.
 */
class CaptureViewModel : ViewModel(), CaptureListener {
    val fullScreen = mutableStateOf(false)
    val inputText = mutableStateOf("")

    fun onBack() = AppNavigator.pop()

    /** Takes a picture unless one is being taken. */
    fun capture(controller: PreviewController?, capturing: MutableState<Boolean>, screen: PaymentScreen) {
        // A press while capturing is true is ignored. CaptureResultHandler sets the flag back to
        // false when the result comes.
        if (capturing.value) return
        // The press time goes to the coroutine so that the elapsed time can later be measured from
        // it.
        viewModelScope.launch { TempBookFileCoroutine(controller, capturing, System.currentTimeMillis(), this@CaptureViewModel, screen)() }
    }

    override fun onCaptured(elapsedMillis: Long) {
        Log.d("CaptureViewModel", "captured in $elapsedMillis ms")
    }

    fun onLeadingAction() {
        fullScreen.value = !fullScreen.value
    }

    fun onInputChange(text: String) {
        inputText.value = text
    }

    fun onSend() {}
}

/** Ends a capture: the shutter is free again, and a saved image goes on to be compressed and handed on. */
class CaptureResultHandler(
    private val timestamp: Long,
    private val listener: CaptureListener,
    private val screen: PaymentScreen,
    private val capturing: MutableState<Boolean>,
) {
    fun handle(result: n6.CaptureOutcome) {
        // The flag is cleared before branching, so a failed capture also frees the shutter.
        capturing.value = false
        // Elapsed time is now minus the press time: pressed at 1000 and handled at 1450 reports
        // 450 ms.
        listener.onCaptured(System.currentTimeMillis() - timestamp)
        // A saved image is processed further on the main dispatcher in the shared view model's
        // scope. A failure shows its message as a toast, or empty text when it has none.
        when (result) {
            is n6.ImageSaved -> SharedViewModel.viewModelScope.launch(Dispatchers.Main) { ImageFileUriCoroutine(result, screen)() }
            is n6.CaptureFailure -> showToast(result.error.message ?: "")
        }
    }
}

@Composable
fun ShutterIcon(capturing: MutableState<Boolean>) {
    Box(Modifier.size(64.dp).clip(CircleShape).background(AppPalette.textPrimary), contentAlignment = Alignment.Center) {
        // The 32 dp spinner sits centred in the 64 dp circle only while a capture runs.
        if (capturing.value) CircularProgressIndicator(Modifier.size(32.dp), color = AppPalette.accent)
    }
}
