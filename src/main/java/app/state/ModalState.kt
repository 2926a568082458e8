package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A modal's content while it is shown; null hides it. */
class ModalState {
    val content: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)
}
