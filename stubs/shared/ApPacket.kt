// Stands in for the Alipay SDK's packet, which no registry here serves: a typed, timed and numbered
// payload, encoded by its codec.
package shared

import codec.ApCodec
import payload.ApPayload

class ApPacket private constructor(val type: String, val time: Long, val sequence: Short, val bytes: ByteArray) {
    companion object {
        /** A packet of [type] (two letters, such as "NP"); throws for another type. */
        @JvmStatic
        fun create(type: String, time: Long, payload: ApPayload, sequence: Short, codec: ApCodec): ApPacket {
            require(type.length == 2) { "packet type must have 2 letters: $type" }
            return ApPacket(type, time, sequence, codec.encode(type, time, payload.toBytes(), sequence))
        }
    }
}
