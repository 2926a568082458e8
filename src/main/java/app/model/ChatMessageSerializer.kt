/*
 * Converts ChatMessage values to and from a structured format through kotlinx.serialization. A
 * message has an optional id, a nested RandomUser, a message type, the text content and an
 * optional timestamp. The nested user goes through RandomUserSerializer. The type uses the
 * serializer ChatMessage keeps at index 2 of its $childSerializers array, and the timestamp uses
 * the standard Instant serializer. serialize delegates to ChatMessage.write$Self, while
 * deserialize collects values and a presence mask and passes both to the mask-taking constructor.
 */
package app.model

import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.ChatMessageType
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
internal object ChatMessageSerializer : GeneratedSerializer<ChatMessage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.fakelive.model.ChatMessage") {
        element<String>("id", isOptional = true)
        // user, type and content lack isOptional, so formats treat them as required keys, unlike
        // id and timestamp.
        element("user", RandomUserSerializer.descriptor)
        // The type descriptor is taken from the same array entry that deserialize uses, which
        // keeps the declared shape and the decoder in step.
        element("type", ChatMessage.`$childSerializers`[2].descriptor)
        element<String>("content")
        element("timestamp", Instant.serializer().descriptor, isOptional = true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 2 takes its serializer from ChatMessage.$childSerializers, so encoding and
        // decoding share one instance. Element 4 uses Instant.serializer() in both places.
        return arrayOf<KSerializer<*>>(String.serializer(), RandomUserSerializer, ChatMessage.`$childSerializers`[2], String.serializer(), Instant.serializer())
    }
    override fun serialize(encoder: Encoder, value: ChatMessage) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        ChatMessage.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): ChatMessage {
        // Fetched once before the loop; only entry 2 is used, for the type element.
        val serializers = ChatMessage.`$childSerializers`
        var seen1 = 0
        var local0: String? = null
        var local1: RandomUser? = null
        var local2: ChatMessageType? = null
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
                    // The nested user is read as a whole structure by RandomUserSerializer, which
                    // keeps its own presence mask.
                    local1 = structure.decodeSerializableElement(descriptor, 1, RandomUserSerializer, local1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    // The array is typed as KSerializer<*>, so the decoded value needs the cast
                    // back to ChatMessageType?.
                    local2 = (structure.decodeSerializableElement(descriptor, 2, serializers[2], local2) as ChatMessageType?)
                    seen1 = seen1 or 4
                }
                3 -> {
                    local3 = structure.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    local4 = structure.decodeSerializableElement(descriptor, 4, Instant.serializer(), local4)
                    seen1 = seen1 or 16
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        structure.endStructure(descriptor)
        // For a message holding user, type and content but no id or timestamp, the mask passed
        // here is 2+4+8 = 14.
        return ChatMessage(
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
