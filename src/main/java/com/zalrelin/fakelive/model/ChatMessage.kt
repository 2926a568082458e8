@file:OptIn(ExperimentalTime::class)

package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import app.model.ChatMessageSerializer
import app.model.RandomUserSerializer
import java.util.UUID
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.serializer

/**
 * Defaults for id and timestamp are evaluated on each construction, so they are not shared between
 * instances.
 */
@Keep
@Serializable(with = ChatMessageSerializer::class)
data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val user: RandomUser,
    val type: ChatMessageType,
    val content: String,
    val timestamp: Instant = Clock.System.now()
) {
    /**
     * Derived from user on each read; with no backing field, it is not serialized.
     */
    val username: String
        get() = user.username
    val userLevel: UserLevel
        get() = user.userLevel

    companion object {
        /** The element serializers, by index; ChatMessageSerializer takes the type's from here. */
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(String.serializer(), RandomUserSerializer, serializer<ChatMessageType>(), String.serializer(), Instant.serializer())

        /**
         * The serialization constructor that ChatMessageSerializer calls: user, type and content
         * (bits 2, 4, 8) are required; id and timestamp take their defaults when absent.
         */
        operator fun invoke(seen1: Int, id: String?, user: RandomUser?, type: ChatMessageType?, content: String?, timestamp: Instant?, marker: Nothing?): ChatMessage {
            checkSeen(seen1, 14, ChatMessageSerializer.descriptor)
            val message = ChatMessage(user = user!!, type = type!!, content = content!!)
            return message.copy(id = if (seen1 and 1 != 0) id!! else message.id, timestamp = if (seen1 and 16 != 0) timestamp!! else message.timestamp)
        }

        /** id and timestamp default to a fresh value, so every element is always written. */
        @JvmStatic
        fun `write$Self`(self: ChatMessage, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeSerializableElement(serialDesc, 1, RandomUserSerializer, self.user)
            output.encodeSerializableElement(serialDesc, 2, serializer<ChatMessageType>(), self.type)
            output.encodeStringElement(serialDesc, 3, self.content)
            output.encodeSerializableElement(serialDesc, 4, Instant.serializer(), self.timestamp)
        }
    }
}
