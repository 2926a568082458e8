package l8

import java.nio.ByteBuffer
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.io.readAtMostTo
import kotlinx.io.write

/** R8's name for Ktor's ByteBuffer reads and writes over kotlinx.io. */
object j_2 {
    /** Source.readAvailable(buffer): moves what fits into [buffer]. */
    @JvmStatic
    fun d(source: Source, buffer: ByteBuffer): Int = source.readAtMostTo(buffer)

    /** Sink.writeFully(buffer): writes the buffer's remaining bytes. */
    @JvmStatic
    fun i(sink: Sink, buffer: ByteBuffer): Int = sink.write(buffer)
}
