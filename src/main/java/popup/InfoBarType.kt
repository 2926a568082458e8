package popup

/** The info bar's message type, which is MessageType. */
typealias InfoBarType = app.popup.MessageType
