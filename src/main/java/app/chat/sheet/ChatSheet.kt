package app.chat.sheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

/** The value a chat sheet edits. */
class ChatSheetState(initial: Any? = null) {
    val data = mutableStateOf(initial)
}

object ChatSheetDefaults {
    /** The sheet's content as a preview shows it: its data as text. */
    @Composable
    fun preview(scope: BoxScope, state: ChatSheetState) {
        androidx.compose.material3.Text(state.data.value?.toString() ?: "")
    }

    /** The sheet's default content: nothing beyond the sheet itself. */
    @Composable
    fun Content() {}
}
