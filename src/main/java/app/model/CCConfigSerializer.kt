/*
 * Converts CCConfig values to and from a structured format through kotlinx.serialization. It uses
 * three optional elements: a price string, a payment-channels string and a must-pay flag. The
 * descriptor fixes each element's name and index. serialize opens a structure and hands the
 * element writes to CCConfig.write$Self. deserialize reads elements by index in whatever order the
 * format yields them, records which ones it read in a bitmask, and passes the mask and values to
 * CCConfig's mask-taking constructor.
 */
package app.model

import com.zalrelin.fakelive.model.CCConfig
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
internal object CCConfigSerializer : GeneratedSerializer<CCConfig> {
    /**
     * Element order here sets the indices 0 to 2 that childSerializers, deserialize and write$Self
     * all rely on. Inserting or reordering an element means changing every one of them together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.fakelive.model.CCConfig") {
        element<String>("price", isOptional = true)
        element<String>("payment_channels", isOptional = true)
        element<Boolean>("must_pay", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), Boolean.serializer())
    }
    override fun serialize(encoder: Encoder, value: CCConfig) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        CCConfig.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): CCConfig {
        // Bit n is set when element n is read. For input holding only price and must_pay, the mask
        // ends as 1 or 4 = 5, leaving bit 2 (payment_channels) clear.
        var seen1 = 0
        var local0: String? = null
        var local1: String? = null
        var local2 = false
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
                    local2 = structure.decodeBooleanElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        structure.endStructure(descriptor)
        return CCConfig(seen1, local0, local1, local2, null)
    }
}
