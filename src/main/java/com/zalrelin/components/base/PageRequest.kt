package com.zalrelin.components.base

import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import screens.PageRequestSerializer

/** A page of a list request, sent as {page, page_size}; PageRequestSerializer reads and writes it. */
@Serializable(with = PageRequestSerializer::class)
class PageRequest(val page: Int = 0, val pageSize: Int = 0) {
    /** As the serializer builds it: [seen] marks the fields that were read; a missing one stays 0. */
    constructor(seen: Int, page: Int, pageSize: Int, marker: Any?) : this(page, pageSize)

    companion object {
        /** Writes each field that differs from its default, or every field when the format asks for defaults. */
        fun `write$Self$app_universalRelease`(self: PageRequest, output: CompositeEncoder, desc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(desc, 0) || self.page != 0) output.encodeIntElement(desc, 0, self.page)
            if (output.shouldEncodeElementDefault(desc, 1) || self.pageSize != 0) output.encodeIntElement(desc, 1, self.pageSize)
        }
    }
}
