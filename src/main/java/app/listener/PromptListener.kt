package app.listener

/** Told when the user confirms a full-screen prompt (ChatUiLib.ProfileRow's primary button). */
fun interface PromptListener {
    fun onConfirm()
}
