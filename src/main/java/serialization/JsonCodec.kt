package serialization

/** The app's JSON format under the name the chat-line handler uses. */
typealias JsonCodec = json.JsonHolder
