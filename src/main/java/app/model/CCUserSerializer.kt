/*
 * Converts CCUser values to and from a structured format with kotlinx.serialization. A user has an
 * id, nickname and avatar name, an optional custom avatar image, a VIP level and a VIP price.
 * Every element is optional. The avatar image is nullable and goes through UIImageSerializer
 * wrapped with .nullable, so it may be encoded as null. serialize delegates the element writes to
 * CCUser.write$Self. deserialize gathers elements into locals plus a presence mask before calling
 * CCUser's mask-taking constructor.
 */
package app.model

import com.zalrelin.components.tools.UIImageSerializer
import com.zalrelin.components.tools.UiImage
import com.zalrelin.fakelive.model.CCUser
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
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
internal object CCUserSerializer : GeneratedSerializer<CCUser> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.fakelive.model.CCUser") {
        element<String>("id", isOptional = true)
        element<String>("nickname", isOptional = true)
        element<String>("avatarName", isOptional = true)
        // Uses the nullable form of the image descriptor, so formats accept an explicit null for
        // this element as well as an absent key.
        element("customAvatarData", UIImageSerializer.nullable.descriptor, isOptional = true)
        element<Int>("vip", isOptional = true)
        element<String>("vipPrice", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 3 must stay UIImageSerializer.nullable to match the descriptor. The other entries
        // mirror the element types in order.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), UIImageSerializer.nullable, Int.serializer(), String.serializer())
    }
    override fun serialize(encoder: Encoder, value: CCUser) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        CCUser.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): CCUser {
        var seen1 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: UiImage? = null
        // vip starts at 0 only as a placeholder; bit 16 in the mask marks whether it was actually
        // read.
        var local4 = 0
        var local5: String? = null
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
                    local2 = structure.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    // decodeNullableSerializableElement takes the non-null UIImageSerializer and
                    // handles a null value itself. The current local3 is passed as the previous
                    // value, which only carries anything if the key appears twice.
                    local3 = structure.decodeNullableSerializableElement(descriptor, 3, UIImageSerializer, local3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    local4 = structure.decodeIntElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    local5 = structure.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        structure.endStructure(descriptor)
        return CCUser(
            seen1,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            null
        )
    }
}
