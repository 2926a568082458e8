package app.ui.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Presses on a dialog's scrim: each one calls [onPress] while [enabled]. */
class DismissPointerHandler(val onPress: () -> Unit, val enabled: Boolean) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = { if (enabled) onPress() })
    }
}
