/*
 * Converts LiveSettings values to and from a structured format with kotlinx.serialization. The
 * settings are four Int levels: popularity, chat intensity, like intensity and gift effect. All
 * four elements are optional. serialize delegates the writes to LiveSettings.write$Self between
 * beginStructure and endStructure. deserialize opens the structure, reads Int elements by index
 * into locals and sets one mask bit per element seen, then passes mask and values to the
 * mask-taking constructor.
 */
package app.model

import com.zalrelin.fakelive.model.LiveSettings
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

@OptIn(InternalSerializationApi::class)
internal object LiveSettingsSerializer : GeneratedSerializer<LiveSettings> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.fakelive.model.LiveSettings") {
        element<Int>("popularityLevel", isOptional = true)
        element<Int>("chatIntensity", isOptional = true)
        element<Int>("likeIntensity", isOptional = true)
        element<Int>("giftEffect", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer())
    }
    override fun serialize(encoder: Encoder, value: LiveSettings) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        LiveSettings.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): LiveSettings {
        // Here the structure is opened before the locals are declared, unlike the other
        // serializers. The order has no effect, since the locals touch no decoder state.
        val structure: CompositeDecoder = decoder.beginStructure(descriptor)
        var index: Int
        var shouldLoop: Boolean = true
        var seen1 = 0
        // Zero is only a placeholder. A stored level of 0 and a missing key both leave local0 at
        // 0, and only the mask bit tells them apart.
        var local0 = 0
        var local1 = 0
        var local2 = 0
        var local3 = 0
        while (shouldLoop) {
            // Indices arrive in the order the format supplies keys, not necessarily 0 to 3.
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldLoop = false
                0 -> {
                    local0 = structure.decodeIntElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    local1 = structure.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    local2 = structure.decodeIntElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    local3 = structure.decodeIntElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        structure.endStructure(descriptor)
        // Input holding just chatIntensity and giftEffect gives a mask of 2+8 = 10.
        return LiveSettings(
            seen1,
            local0,
            local1,
            local2,
            local3,
            null
        )
    }
}
