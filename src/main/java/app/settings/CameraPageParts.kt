// The camera input page's piece (PaymentScreen variant 0, issue 11 completes it): declared so that
// PaymentScreen compiles.
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.camera.PreviewController

class CaptureViewModel : ViewModel() {
    val fullScreen = mutableStateOf(false)
    val inputText = mutableStateOf("")

    fun onBack() {}
    fun capture(controller: PreviewController?, capturing: MutableState<Boolean>, screen: PaymentScreen) {}
    fun onLeadingAction() {}
    fun onInputChange(text: String) {
        inputText.value = text
    }
    fun onSend() {}
}

@Composable
fun ShutterIcon(capturing: MutableState<Boolean>) {}
