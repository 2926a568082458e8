/*
 * Converts PageRequest to and from kotlinx.serialization structures with two Int elements, page
 * and page_size. serialize opens a structure, lets PageRequest's write$Self method write the
 * fields, and closes it. deserialize reads element indices until the decoder reports the end, then
 * passes the values and a mask of which elements appeared to PageRequest's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package screens

import com.zalrelin.components.base.PageRequest
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PageRequestSerializer : GeneratedSerializer<PageRequest> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor("com.zalrelin.components.base.PageRequest", this, 2)
        // The true flag marks each element optional, so input lacking either name still decodes;
        // the missing value stays 0 here and its bit stays clear in seenMask.
        serialDesc.addElement("page", true)
        serialDesc.addElement("page_size", true)
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, IntSerializer)
    }

    override fun serialize(encoder: Encoder, value: PageRequest) {
        val desc = descriptor
        val beginStructure = encoder.beginStructure(desc)
        PageRequest.`write$Self$app_universalRelease`(value, beginStructure, desc)
        beginStructure.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): PageRequest {
        val desc = descriptor
        val beginStructure = decoder.beginStructure(desc)
        var readMore = true
        // Bit 1 records page and bit 2 records page_size. Input with only page_size ends with
        // seenMask 2; with both present it ends with 3.
        var seenMask = 0
        var page = 0
        var pageSize = 0
        while (readMore) {
            val index = beginStructure.decodeElementIndex(desc)
            // -1 is the decoder's DECODE_DONE value and ends the loop; the two indices may arrive
            // in either order.
            if (index != -1) {
                if (index == 0) {
                    page = beginStructure.decodeIntElement(desc, 0)
                    seenMask = seenMask or 1
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 throws UnknownFieldException.
                        throw UnknownFieldException(index)
                    }
                    pageSize = beginStructure.decodeIntElement(desc, 1)
                    seenMask = seenMask or 2
                }
            } else {
                readMore = false
            }
        }
        beginStructure.endStructure(desc)
        return PageRequest(seenMask, page, pageSize, null)
    }

}
