package o8

/** R8's name for kotlinx.serialization.KSerializer. */
typealias a_2 = kotlinx.serialization.KSerializer<*>
