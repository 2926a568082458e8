// Stands in for the Alipay SDK's packet codec, which no registry here serves: it writes a packet in
// its format [version].
package codec

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

class ApCodec(val version: Int) {
    /** Type (2 ASCII chars), version, sequence, time, payload length and payload. */
    fun encode(type: String, time: Long, payload: ByteArray, sequence: Short): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeBytes(type)
            out.writeByte(version)
            out.writeShort(sequence.toInt())
            out.writeLong(time)
            out.writeInt(payload.size)
            out.write(payload)
        }
        return bytes.toByteArray()
    }
}
