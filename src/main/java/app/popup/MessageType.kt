package app.popup

/**
 * The kind of a message shown through MessageCenter and the info bar. LoadState and InfoBarType
 * name the same enum: a loading message stays shown until another replaces it.
 */
enum class MessageType {
    error,
    loading
}

typealias LoadState = MessageType
