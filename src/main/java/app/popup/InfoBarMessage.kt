/*
 * Value type for an info bar message: two messages are equal when both text and type match, and
 * hashCode mixes the same two fields, so equal messages hash alike.
 */
package app.popup

class InfoBarMessage(val text: String, val type: MessageType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InfoBarMessage) {
            return false
        }
        if (text != other.text) {
            return false
        }
        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode() + text.hashCode() * 31
    }

    override fun toString(): String {
        return "CCInfoBarMessage(text=$text, type=$type)"
    }
}
