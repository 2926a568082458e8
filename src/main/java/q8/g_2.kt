package q8

/** R8's name for kotlinx.serialization.descriptors.SerialDescriptor. */
typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
