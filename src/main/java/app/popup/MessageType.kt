package app.popup

/** The kind of a message shown through MessageCenter. */
enum class MessageType {
    error
}
