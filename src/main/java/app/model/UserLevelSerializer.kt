/*
 * Converts UserLevel to and from a two-element structure with an Int level at index 0 and a String
 * iconName at index 1. Encoding opens a structure, lets UserLevel's write$Self method write the
 * fields, and then closes it. Decoding reads elements in whatever order the decoder reports them,
 * marks each field it reads in a bitmap, and passes that bitmap with the values to UserLevel's
 * constructor.
 */
package app.model

import com.zalrelin.fakelive.model.UserLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

@OptIn(InternalSerializationApi::class)
object UserLevelSerializer : GeneratedSerializer<UserLevel> {
    /**
     * Element order sets the indices that the when branches in deserialize match: level is 0 and
     * iconName is 1.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.zalrelin.fakelive.model.UserLevel") {
            element<Int>("level")
            element<String>("iconName")
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: UserLevel) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        UserLevel.`write$Self`(value, composite, desc)
        composite.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): UserLevel {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var reading = true
        // Bit 1 marks level and bit 2 marks iconName, so reading only iconName gives 2 and reading
        // both gives 3.
        var bitmap = 0
        var level = 0
        var iconName: String? = null
        while (reading) {
            // DECODE_DONE ends the loop, and any index other than 0 or 1 throws.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    level = composite.decodeIntElement(desc, 0)
                    bitmap = bitmap or 1
                }
                1 -> {
                    iconName = composite.decodeStringElement(desc, 1)
                    bitmap = bitmap or 2
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(desc)
        // Synthetic constructor: the bitmap records which fields were present.
        return UserLevel(bitmap, level, iconName, null)
    }
}
