/*
 * Converts CreateOrderInfoModel to and from any kotlinx.serialization format by hand, implementing
 * the library's GeneratedSerializer contract. The descriptor fixes nine element names and their
 * indexes. childSerializers gives one nullable String serializer per index in that same order, and
 * serialize and deserialize both go through the descriptor, so all three must change together when
 * a field is added or reordered. Suppressing the invisibility errors lets this file call the
 * library's internal PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.billing

import com.zalrelin.fakelive.manager.CreateOrderInfoModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CreateOrderInfoSerializer : GeneratedSerializer<CreateOrderInfoModel> {
    /**
     * The element count of 9 must equal the number of addElement calls, and each call's position
     * becomes the index that deserialize switches on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.zalrelin.fakelive.manager.CreateOrderInfoModel", this, 9
    ).apply {
        // These are the snake_case keys as they appear in the data. None is optional, so a missing
        // key fails decoding, but a key present with a null value is accepted because the child
        // serializers are nullable.
        addElement("alipay_sign", isOptional = false)
        addElement("appid", isOptional = false)
        addElement("partnerid", isOptional = false)
        addElement("prepayid", isOptional = false)
        addElement("timestamp", isOptional = false)
        addElement("noncestr", isOptional = false)
        addElement("wx_package", isOptional = false)
        addElement("sign", isOptional = false)
        addElement("out_trade_no", isOptional = false)
    }

    /**
     * Entry i serves descriptor element i, and each one is nullable to match the nullable
     * parameters the model's constructor takes below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )


    /**
     * Writing is delegated to the model's write$Self with this descriptor, so names and order come
     * from the same nine entries.
     */
    override fun serialize(encoder: Encoder, value: CreateOrderInfoModel) {
        encoder.encodeStructure((descriptor)) {
            CreateOrderInfoModel.`write$Self`(value, this, descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): CreateOrderInfoModel {
        // bit mask of the elements that were read
        var seen = 0
        // Each slot starts null and is passed back as the previous value when its key is read, so
        // if a key appears twice the later value is kept.
        var alipayS: String? = null
        var appidS: String? = null
        var partneridS: String? = null
        var prepayidS: String? = null
        var timestampS: String? = null
        var noncestrS: String? = null
        var wxPackageS: String? = null
        var signS: String? = null
        var outTradeNo: String? = null
        decoder.decodeStructure((descriptor))
        {
            // Keys are handled in whatever order the input gives them; decodeElementIndex maps
            // each key to its descriptor index until DECODE_DONE.
            loopy@ while (true) {
                when (val index = decodeElementIndex((descriptor))) {
                    0 -> {
                        alipayS = decodeNullableSerializableElement(descriptor, 0, String.serializer(), alipayS)
                        // Element i sets bit 1 shl i, here bit 0, up to 0x100 for index 8.
                        seen = seen or 1
                    }
                    1 -> {
                        appidS = decodeNullableSerializableElement(descriptor, 1, String.serializer(), appidS)
                        seen = seen or 2
                    }
                    2 -> {
                        partneridS = decodeNullableSerializableElement(descriptor, 2, String.serializer(), partneridS)
                        seen = seen or 4
                    }
                    3 -> {
                        prepayidS = decodeNullableSerializableElement(descriptor, 3, String.serializer(), prepayidS)
                        seen = seen or 8
                    }
                    4 -> {
                        timestampS = decodeNullableSerializableElement(descriptor, 4, String.serializer(), timestampS)
                        seen = seen or 0x10
                    }
                    5 -> {
                        noncestrS = decodeNullableSerializableElement(descriptor, 5, String.serializer(), noncestrS)
                        seen = seen or 0x20
                    }
                    6 -> {
                        wxPackageS = decodeNullableSerializableElement(descriptor, 6, String.serializer(), wxPackageS)
                        seen = seen or 0x40
                    }
                    7 -> {
                        signS = decodeNullableSerializableElement(descriptor, 7, String.serializer(), signS)
                        seen = seen or 0x80
                    }
                    8 -> {
                        outTradeNo = decodeNullableSerializableElement(descriptor, 8, String.serializer(), outTradeNo)
                        seen = seen or 0x100
                    }
                    CompositeDecoder.DECODE_DONE -> break@loopy
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
        }
        // all nine elements are required
        if (0x1ff != (seen and 0x1ff)) {
            // For example, input lacking only sign (index 7) leaves seen at 0x17f, and the library
            // uses the unset bits to name the missing field in the exception.
            throwMissingFieldException(seen, 0x1ff, descriptor)
        }
        // Reached only with all nine bits set, so every property came from the input, though any
        // of them may still be null.
        return CreateOrderInfoModel(
            alipay_sign = alipayS,
            appid = appidS,
            partnerid = partneridS,
            prepayid = prepayidS,
            timestamp = timestampS,
            noncestr = noncestrS,
            wx_package = wxPackageS,
            sign = signS,
            out_trade_no= outTradeNo
        )
    }

}
