/*
 * A hand-written kotlinx.serialization serializer for UIImage with three optional string fields:
 * id, uriString and name. Decoding fills absent fields with defaults. Encoding skips empty strings
 * unless the format asks for defaults.
 */
package com.zalrelin.components.tools

import java.util.UUID

import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

@OptIn(InternalSerializationApi::class)
object UIImageSerializer : GeneratedSerializer<UIImage> {
    /**
     * Element order fixes the indices 0, 1 and 2 used by both directions.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.components.tools.UIImage") {
        element<String>("id", isOptional = true)
        element<String>("uriString", isOptional = true)
        element<String>("name", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): UIImage {
        val decoderImpl = decoder.beginStructure(descriptor)
        var id: String? = null
        var uriString: String? = null
        var name: String? = null

        // Reads element indices until -1, the end marker. Fields may arrive in any order, and a
        // repeated field keeps its last value.
        loop@ while (true) {
            val index = decoderImpl.decodeElementIndex(descriptor)
            // An index outside 0..2 throws SerializationException.
            when (index) {
                0 -> id = decoderImpl.decodeStringElement(descriptor, 0)
                1 -> uriString = decoderImpl.decodeStringElement(descriptor, 1)
                2 -> name = decoderImpl.decodeStringElement(descriptor, 2)
                -1 -> break@loop
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        decoderImpl.endStructure(descriptor)
        // An absent id becomes a new random UUID, and absent strings become empty. Example: input
        // holding only name "a" yields a fresh id, uriString "" and name "a".
        return UIImage(id = id ?: UUID.randomUUID().toString(), uriString = uriString ?: "", name = name ?: "")
    }

    // Values equal to their defaults are only written when the format asks for defaults
    override fun serialize(encoder: Encoder, value: UIImage) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The id is compared against a freshly generated UUID, so the test holds for practically
        // every value and id is written on each call.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != UUID.randomUUID().toString()) {
            compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        }
        // Example: with defaults off, a uriString of "" is left out.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.uriString != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.uriString)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.name != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * One String serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer())

}
