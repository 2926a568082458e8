/*
 * Converts RandomUser values to and from a structured format with kotlinx.serialization. A user
 * has an id, username, user level and avatar name, and all four elements are optional. The user
 * level is a nested value handled by UserLevelSerializer. ChatMessageSerializer and
 * GiftEffectModelSerializer use this object for their user element, so changing its descriptor
 * changes their shape too. serialize delegates to RandomUser.write$Self, and deserialize fills
 * locals and a presence mask and passes them to the mask-taking constructor.
 */
package app.model

import com.zalrelin.fakelive.model.RandomUser
import com.zalrelin.fakelive.model.UserLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.builtins.serializer

@OptIn(InternalSerializationApi::class)
internal object RandomUserSerializer : GeneratedSerializer<RandomUser> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.fakelive.model.RandomUser") {
        element<String>("id", isOptional = true)
        element<String>("username", isOptional = true)
        // The userLevel descriptor comes from UserLevelSerializer. childSerializers lists the same
        // serializer at index 2, and the when branch uses it too.
        element("userLevel", UserLevelSerializer.descriptor, isOptional = true)
        element<String>("avatarName", isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), UserLevelSerializer, String.serializer())
    }
    override fun serialize(encoder: Encoder, value: RandomUser) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        RandomUser.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): RandomUser {
        var seen1 = 0
        var local0: String? = null
        var local1: String? = null
        // local2 stays null if userLevel is absent, and bit 4 in the mask stays clear in that
        // case.
        var local2: UserLevel? = null
        var local3: String? = null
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
                    local2 = structure.decodeSerializableElement(descriptor, 2, UserLevelSerializer, local2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    local3 = structure.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        structure.endStructure(descriptor)
        // A user with only username and avatarName decodes with a mask of 2+8 = 10.
        return RandomUser(seen1, local0, local1, local2, local3, null)
    }
}
