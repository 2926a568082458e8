package app.midavo.ui

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.zalrelin.components.tools.AppNavigator

/** The fake live session's model; the live session completes it. */
class FakeLiveViewModel : ViewModel() {
    val showOverlay = mutableStateOf(false)

    fun attach(view: View, inspectionMode: Boolean) {}

    fun detach() {}

    fun onBack() = AppNavigator.pop()
}
