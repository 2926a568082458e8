package q8

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** ClassSerialDescriptorBuilder.element(name, descriptor), under its R8 name. */
fun ClassSerialDescriptorBuilder.a(name: String, descriptor: SerialDescriptor) = element(name, descriptor)
