/*
 * Converts CCToken values to and from a structured format with kotlinx.serialization. A token
 * holds access and refresh token strings, a Long expiry, a Double lifetime and a token type. All
 * five elements are optional. serialize wraps CCToken.write$Self between beginStructure and
 * endStructure. deserialize loops over decoded indices, stores each value in a local and sets its
 * bit in a mask, then passes the mask and values to CCToken's mask-taking constructor.
 */
package app.model

import com.zalrelin.fakelive.model.CCToken
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

@OptIn(InternalSerializationApi::class)
internal object CCTokenSerializer : GeneratedSerializer<CCToken> {
    /**
     * Index positions here must match childSerializers and the when branches. Element 2 is decoded
     * as Long and element 3 as Double, so changing a type means changing both places.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.fakelive.model.CCToken") {
        element<String>("access_token", isOptional = true)
        element<String>("refresh_token", isOptional = true)
        element<Long>("expires_at", isOptional = true)
        element<Double>("expires_in", isOptional = true)
        element<String>("token_type", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), Long.serializer(), Double.serializer(), String.serializer())
    }
    override fun serialize(encoder: Encoder, value: CCToken) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        CCToken.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): CCToken {
        var seen1 = 0
        var local0: String? = null
        var local1: String? = null
        // Zero placeholders stand in for absent numbers. The mask, not these values, shows whether
        // expires_at or expires_in was present.
        var local2 = 0L
        var local3 = 0.0
        var local4: String? = null
        val structure: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var shouldLoop: Boolean = true
        while (shouldLoop) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldLoop = false
                0 -> {
                    local0 = structure.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    local1 = structure.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    local2 = structure.decodeLongElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    local3 = structure.decodeDoubleElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    local4 = structure.decodeStringElement(descriptor, 4)
                    // With all five elements present, the mask reaches 1+2+4+8+16 = 31. An index
                    // outside 0 to 4 throws SerializationException rather than being skipped.
                    seen1 = seen1 or 16
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        structure.endStructure(descriptor)
        return CCToken(
            seen1,
            local0,
            local1,
            local2,
            local3,
            local4,
            null
        )
    }
}
