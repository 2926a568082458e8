package crypto.stream

import io.ktor.client.plugins.HttpTimeoutConfig
import l8.a
import l8.c
import l8.v

/**
 * With index 0, value is written as eight bytes into an l8.a_2. Any other index stores value in
 * HttpTimeoutConfig.requestTimeoutMillis.
 */
class WriteLongLambda(private val value: Long, private val index: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                // Writes value big-endian into the output's writable segment
                val output = arg as l8.a_2
                val segment = output.v(8)
                val limit = segment.c
                val data = segment.a
                data[limit] = (value ushr 56 and 0xffL).toByte()
                data[limit + 1] = (value ushr 48 and 0xffL).toByte()
                data[limit + 2] = (value ushr 40 and 0xffL).toByte()
                data[limit + 3] = (value ushr 32 and 0xffL).toByte()
                data[limit + 4] = (value ushr 24 and 0xffL).toByte()
                data[limit + 5] = (value ushr 16 and 0xffL).toByte()
                data[limit + 6] = (value ushr 8 and 0xffL).toByte()
                data[limit + 7] = (value and 0xffL).toByte()
                // Bytes start at segment.c, so segment.c and output.c both advance by 8. This
                // keeps the segment end and the total size in step.
                segment.c = limit + 8
                output.c += 8L
            }
            else -> (arg as HttpTimeoutConfig).requestTimeoutMillis = value
        }
    }
}
