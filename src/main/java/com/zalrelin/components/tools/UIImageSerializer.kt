package com.zalrelin.components.tools

import java.util.UUID

import s8.D_2
import s8.d0_2
import s8.p0_2

object UIImageSerializer : D_2<UIImage> {
    /**
     * The element order fixes indices 0, 1 and 2 for id, uriString and name, which the decode and
     * encode code rely on.
     */
    private val descriptor: q8.g_2 = d0_2("com.zalrelin.components.tools.UIImage", this, 3).apply {
        k("id", true)
        k("uriString", true)
        k("name", true)
    }

    override fun d(decoder: r8.c_2): UIImage {
        val decoderImpl = decoder.v(descriptor)
        var id: String? = null
        var uriString: String? = null
        var name: String? = null

        loop@ while (true) {
            // The decoder returns element indices in any order. -1 ends the structure, and any
            // unknown index throws.
            val index = decoderImpl.t(descriptor)
            when (index) {
                0 -> id = decoderImpl.d(descriptor, 0)
                1 -> uriString = decoderImpl.d(descriptor, 1)
                2 -> name = decoderImpl.d(descriptor, 2)
                -1 -> break@loop
                else -> throw o8.j_2(index)
            }
        }

        // The structure must be ended before returning, so the decoder is positioned after this
        // object.
        decoderImpl.a(descriptor)
        // Missing fields get defaults. A missing id gets a new random UUID, so the same input
        // decodes to different ids.
        return UIImage(id = id ?: UUID.randomUUID().toString(), uriString = uriString ?: "", name = name ?: "")
    }

    // Values equal to their defaults are only written when the format asks for defaults
    override fun c(encoder: u8.z_2, value: UIImage) {
        val compositeEncoder = encoder.d(descriptor)
        if (compositeEncoder.c(descriptor) || value.id != UUID.randomUUID().toString()) {
            (compositeEncoder as u8.z_2).x(descriptor, 0, value.id)
        }
        if (compositeEncoder.c(descriptor) || value.uriString != "") {
            (compositeEncoder as u8.z_2).x(descriptor, 1, value.uriString)
        }
        if (compositeEncoder.c(descriptor) || value.name != "") {
            (compositeEncoder as u8.z_2).x(descriptor, 2, value.name)
        }
        compositeEncoder.a(descriptor)
    }

    /**
     * There is one child serializer per element, in descriptor order.
     */
    override fun a(): Array<o8.a_2<*>> = arrayOf(p0_2.a, p0_2.a, p0_2.a)

    override fun e(): q8.g_2 = descriptor
}
