package bytes

import kotlinx.io.Source
import kotlinx.io.readAtMostTo
import kotlinx.io.readByteArray

/** kotlinx-io's Source under the name the compiled code uses. */
typealias ByteSource = Source

/** kotlinx-io reads under the names the compiled code uses. */
object ByteSources {
    /** Reads what the source has into [buffer], up to its remaining space; -1 at the end. */
    fun readAvailable(source: Source, buffer: java.nio.ByteBuffer): Int = source.readAtMostTo(buffer)

    /** All the bytes of [source] when [count] is negative, else [count] bytes. */
    fun readBytes(source: Source, count: Int): ByteArray =
        if (count < 0) source.readByteArray() else source.readByteArray(count)
}
