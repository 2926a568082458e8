@file:OptIn(ExperimentalTime::class)

package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import app.model.GiftEffectFactory
import app.model.GiftEffectModelSerializer
import app.model.RandomUserSerializer
import java.util.UUID
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Keep
@Serializable(with = GiftEffectModelSerializer::class)
data class GiftEffectModel(
    val id: String = UUID.randomUUID().toString(),
    val giftName: String,
    val user: RandomUser,
    val imageName: String,
    val timestamp: Instant = Clock.System.now()
) {
    companion object {
        /** A random gift for a gift-effect level (1 to 3), made by GiftEffectFactory. */
        fun createGift(level: Int): GiftEffectModel = GiftEffectFactory.createGift(level)

        /**
         * The serialization constructor that GiftEffectModelSerializer calls: giftName, user and
         * imageName (bits 2, 4, 8) are required; id and timestamp take their defaults when absent.
         */
        operator fun invoke(seen1: Int, id: String?, giftName: String?, user: RandomUser?, imageName: String?, timestamp: Instant?, marker: Nothing?): GiftEffectModel {
            checkSeen(seen1, 14, GiftEffectModelSerializer.descriptor)
            val gift = GiftEffectModel(giftName = giftName!!, user = user!!, imageName = imageName!!)
            return gift.copy(id = if (seen1 and 1 != 0) id!! else gift.id, timestamp = if (seen1 and 16 != 0) timestamp!! else gift.timestamp)
        }

        /** id and timestamp default to a fresh value, so every element is always written. */
        @JvmStatic
        fun `write$Self`(self: GiftEffectModel, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeStringElement(serialDesc, 1, self.giftName)
            output.encodeSerializableElement(serialDesc, 2, RandomUserSerializer, self.user)
            output.encodeStringElement(serialDesc, 3, self.imageName)
            output.encodeSerializableElement(serialDesc, 4, Instant.serializer(), self.timestamp)
        }
    }
}
