/*
 * Holds a shared zero-length buffer and big-endian writers for a Long at an offset and a Short at
 * bytes 11 and 12.
 */
package crypto.stream

import java.nio.ByteBuffer

internal object ByteArrayUtils {
    val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0)
    fun putLong(value: Long, array: ByteArray, offset: Int) { for (i in 0..7) array[offset + i] = (value ushr (8 * (7 - i))).toByte() }
    fun putShort(array: ByteArray, value: Short) { for (i in 0..1) array[11 + i] = (value.toInt() ushr (8 * (1 - i))).toByte() }
}
