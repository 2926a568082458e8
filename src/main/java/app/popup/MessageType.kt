package app.popup

/**
 * The kind of a message shown through MessageCenter and the info bar (InfoBarType names the same
 * enum): a loading message stays shown until another replaces it.
 */
enum class MessageType {
    error,
    loading
}
