/*
 * Maps a kind number to the serial descriptor of one of kotlinx.serialization's JSON element
 * types, fetching or building it anew on each call.
 */
package o6

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * R8's merged descriptor lambda; kinds 8 to 12 give the descriptors of JsonPrimitive, JsonNull,
 * JsonLiteral, JsonObject and JsonArray.
 */
class k_2(val kind: Int) : () -> SerialDescriptor {
    /**
     * Only 8 to 11 are matched, so kind 12 and any other number all get JsonArray's descriptor.
     */
    override fun invoke(): SerialDescriptor = when (kind) {
        8 -> JsonPrimitive.serializer().descriptor
        9 -> JsonNull.serializer().descriptor
        // Built directly as a string-kind primitive descriptor under the JsonLiteral serial name.
        10 -> PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
        11 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
