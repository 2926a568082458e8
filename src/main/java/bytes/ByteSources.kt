package bytes

import kotlinx.io.Source
import kotlinx.io.readByteArray

/** kotlinx-io reads under the names the compiled code uses. */
object ByteSources {
    /** All the bytes of [source] when [count] is negative, else [count] bytes. */
    fun readBytes(source: Source, count: Int): ByteArray =
        if (count < 0) source.readByteArray() else source.readByteArray(count)
}
