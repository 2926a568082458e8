package q8

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor

/** R8's name for kotlinx.serialization's ClassSerialDescriptorBuilder. */
typealias a_2 = ClassSerialDescriptorBuilder

/** element(name, descriptor). */
fun ClassSerialDescriptorBuilder.a(name: String, descriptor: SerialDescriptor) = element(name, descriptor)
