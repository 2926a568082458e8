package app.transport

/** Where events go: the backend name, its priority (attribute) and extras (payload). */
class TransportContext(val name: String?, val attribute: Any?, val payload: ByteArray?) {
    class Builder {
        var name: String? = null
        var attribute: Any? = null
        var payload: ByteArray? = null

        fun setName(value: String) = apply { name = value }

        fun build() = TransportContext(name, attribute, payload)
    }

    companion object {
        fun builder() = Builder()
    }
}
