package app.settings2

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The debug chat screens' messages: the text being typed, and the messages sent, oldest first. */
class ChatRepository : ViewModel() {
    val input = mutableStateOf("")
    val messages = mutableStateListOf<String>()

    /** Sends the typed text, if any, and clears the input. */
    fun send() {
        val text = input.value.trim()
        if (text.isEmpty()) return
        messages.add(text)
        input.value = ""
    }
}
