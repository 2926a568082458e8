package packets

import kotlinx.io.Sink
import kotlinx.io.Source

/** Packet writes under the names the compiled code uses. */
object PacketWrites {
    /** Moves every byte of [source] to the end of [sink]. */
    fun append(sink: Sink, source: Source) {
        sink.transferFrom(source)
    }
}
