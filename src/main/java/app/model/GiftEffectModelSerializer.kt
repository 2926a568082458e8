/*
 * Converts GiftEffectModel values to and from a structured format with kotlinx.serialization. A
 * gift effect has an optional id, a gift name, the sending RandomUser, an image name and an
 * optional timestamp. The nested user is handled by RandomUserSerializer and the timestamp by the
 * standard Instant serializer, the same pairing ChatMessage uses. serialize hands element writes
 * to GiftEffectModel.write$Self. deserialize gathers values and a presence mask before calling the
 * mask-taking constructor.
 */
package app.model

import com.zalrelin.fakelive.model.GiftEffectModel
import com.zalrelin.fakelive.model.RandomUser
import kotlin.time.Instant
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
internal object GiftEffectModelSerializer : GeneratedSerializer<GiftEffectModel> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.fakelive.model.GiftEffectModel") {
        element<String>("id", isOptional = true)
        // giftName, user and imageName have no isOptional, so formats expect them as required,
        // while id and timestamp may be missing.
        element<String>("giftName")
        element("user", RandomUserSerializer.descriptor)
        element<String>("imageName")
        element("timestamp", Instant.serializer().descriptor, isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match the descriptor. Index 2 is RandomUserSerializer and index 4 the Instant
        // serializer, and both are reused in the matching when branches.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), RandomUserSerializer, String.serializer(), Instant.serializer())
    }
    override fun serialize(encoder: Encoder, value: GiftEffectModel) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        GiftEffectModel.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): GiftEffectModel {
        var seen1 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: RandomUser? = null
        var local3: String? = null
        var local4: Instant? = null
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
                    // Decoding is delegated to RandomUserSerializer, which reads the whole nested
                    // user structure; the current local2 is passed as the previous value.
                    local2 = structure.decodeSerializableElement(descriptor, 2, RandomUserSerializer, local2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    local3 = structure.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    // timestamp uses Instant.serializer() here just as ChatMessage does. Its result is assigned
                    // without a cast.
                    local4 = structure.decodeSerializableElement(descriptor, 4, Instant.serializer(), local4)
                    seen1 = seen1 or 16
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        structure.endStructure(descriptor)
        // With gift name, user and image name present but no id or timestamp, the mask is 2+4+8 =
        // 14, so bits 1 and 16 stay clear.
        return GiftEffectModel(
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
