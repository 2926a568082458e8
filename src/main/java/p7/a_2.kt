package p7

import kotlinx.io.Buffer
import kotlinx.io.Sink
import kotlinx.io.writeString

/** R8's name for Ktor's byte-packet helpers over kotlinx.io. */
object a_2 {
    /** Sink.writeFully(bytes, start, end). */
    @JvmStatic
    fun g(sink: Sink, bytes: ByteArray, start: Int, end: Int) = sink.write(bytes, start, end)

    /** Buffer.size: the bytes it holds. */
    @JvmStatic
    fun c(buffer: Buffer): Long = buffer.size

    /** Sink.writePacket(packet): moves the packet's bytes into the sink. */
    @JvmStatic
    fun h(sink: Sink, packet: Buffer) {
        sink.transferFrom(packet)
    }

    /** Sink.writeText(text) with the default range and charset (UTF-8). */
    @JvmStatic
    fun i(sink: Sink, text: String, fromIndex: Int, defaults: Int) = sink.writeString(text)
}
