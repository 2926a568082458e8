/*
 * Holds the parameters of one floating like (size, offset, duration, rotations, drift and image)
 * under a generated id, plus the hooks FloatingLikeModelSerializer uses. Decoding goes through
 * invoke, which checks the seen-bits mask and builds the model; encoding goes through write$Self,
 * which writes the eight elements by fixed index.
 */
package com.zalrelin.fakelive.model

import androidx.annotation.Keep
import java.util.UUID
import app.model.FloatingLikeModelSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Keep
@Serializable(with = FloatingLikeModelSerializer::class)
data class FloatingLikeModel(
    val id: String = UUID.randomUUID().toString(),
    val size: Float,
    val rightOffset: Float,
    val duration: Double,
    val initialRotation: Double,
    val finalRotation: Double,
    val horizontalDrift: Float,
    val imageName: String
) {
    companion object {
        /**
         * The serialization constructor that FloatingLikeModelSerializer calls: every element but
         * id (bit 1) is required.
         */
        operator fun invoke(seen1: Int, id: String?, size: Float, rightOffset: Float, duration: Double, initialRotation: Double, finalRotation: Double, horizontalDrift: Float, imageName: String?, marker: Nothing?): FloatingLikeModel {
            // 254 is 0b11111110, the bits of indices 1 to 7, so the required mask covers every
            // element except id.
            checkSeen(seen1, 254, FloatingLikeModelSerializer.descriptor)
            // The model is built with its default id first, so an absent id leaves a fresh UUID in
            // place.
            val like = FloatingLikeModel(size = size, rightOffset = rightOffset, duration = duration, initialRotation = initialRotation, finalRotation = finalRotation, horizontalDrift = horizontalDrift, imageName = imageName!!)
            // Bit 1 marks id as read: seen1 of 255 keeps the decoded id, 254 keeps the generated
            // one.
            return if (seen1 and 1 != 0) like.copy(id = id!!) else like
        }

        /** id defaults to a fresh UUID, so it is always written. */
        @JvmStatic
        fun `write$Self`(self: FloatingLikeModel, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Each index written here matches a bit in invoke's seen1 mask: index 0 is bit 1 and
            // index 7 is bit 128.
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeFloatElement(serialDesc, 1, self.size)
            output.encodeFloatElement(serialDesc, 2, self.rightOffset)
            output.encodeDoubleElement(serialDesc, 3, self.duration)
            output.encodeDoubleElement(serialDesc, 4, self.initialRotation)
            output.encodeDoubleElement(serialDesc, 5, self.finalRotation)
            output.encodeFloatElement(serialDesc, 6, self.horizontalDrift)
            output.encodeStringElement(serialDesc, 7, self.imageName)
        }
    }
}
