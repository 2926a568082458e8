package app.settings2

import androidx.lifecycle.ViewModel

/** The debug chat screens' messages; the chat screens complete it. */
class ChatRepository : ViewModel()
