/*
 * Converts FloatingLikeModel values to and from a structured format with kotlinx.serialization. A
 * model has an optional id, then seven required elements: size, right offset, duration, initial
 * and final rotation, horizontal drift and an image name. Size, offset and drift are Float, while
 * duration and both rotations are Double. Each type is used the same way in the descriptor,
 * childSerializers and the decode calls. serialize delegates to FloatingLikeModel.write$Self, and
 * deserialize reads elements by index into locals and records a presence mask for the mask-taking
 * constructor.
 */
package app.model

import com.zalrelin.fakelive.model.FloatingLikeModel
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
internal object FloatingLikeModelSerializer : GeneratedSerializer<FloatingLikeModel> {
    /**
     * Only id carries isOptional; the other seven elements are declared required. Changing an
     * element's type or position means updating childSerializers, the matching when branch and
     * write$Self together.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.zalrelin.fakelive.model.FloatingLikeModel") {
        element<String>("id", isOptional = true)
        element<Float>("size")
        element<Float>("rightOffset")
        // duration and the two rotations are Double, unlike the Float size, offset and drift
        // around them.
        element<Double>("duration")
        element<Double>("initialRotation")
        element<Double>("finalRotation")
        element<Float>("horizontalDrift")
        element<String>("imageName")
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), Float.serializer(), Float.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), Float.serializer(), String.serializer())
    }
    override fun serialize(encoder: Encoder, value: FloatingLikeModel) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        FloatingLikeModel.`write$Self`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): FloatingLikeModel {
        var seen1 = 0
        var local0: String? = null
        // Float locals start at 0.0f and Double locals at 0.0. These are placeholders, and the
        // mask tells the constructor which values were read.
        var local1 = 0.0f
        var local2 = 0.0f
        var local3 = 0.0
        var local4 = 0.0
        var local5 = 0.0
        var local6 = 0.0f
        var local7: String? = null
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
                    local1 = structure.decodeFloatElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    local2 = structure.decodeFloatElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    local3 = structure.decodeDoubleElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    local4 = structure.decodeDoubleElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    local5 = structure.decodeDoubleElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                6 -> {
                    local6 = structure.decodeFloatElement(descriptor, 6)
                    seen1 = seen1 or 64
                }
                7 -> {
                    local7 = structure.decodeStringElement(descriptor, 7)
                    // Bit values double with the index, so the eighth element sets 128. With all
                    // eight present the mask totals 255; with every required element but no id it
                    // is 254.
                    seen1 = seen1 or 128
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        structure.endStructure(descriptor)
        return FloatingLikeModel(
            seen1,
            local0,
            local1,
            local2,
            local3,
            local4,
            local5,
            local6,
            local7,
            null
        )
    }
}
