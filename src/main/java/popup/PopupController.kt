package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

/** A popup's content: shown while [state] holds it; clearing [state] closes the popup. */
class PopupController {
    val state = mutableStateOf<(@Composable () -> Unit)?>(null)

    /** What the popup's dialog draws: the current content, if any. */
    val content: @Composable () -> Unit = { state.value?.invoke() }
}
