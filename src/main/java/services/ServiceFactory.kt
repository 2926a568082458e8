package services

/** A network-client factory found through the (R8-inlined) service loader. */
interface ServiceFactory {
    fun create(): Any
}

/** An extension found through the (R8-inlined) service loader; the app ships none. */
interface ServiceExtension
