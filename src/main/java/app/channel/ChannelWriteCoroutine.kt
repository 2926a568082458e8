/*
 * Reads the origin body chunk by chunk and copies each chunk to the reader's channel while also
 * appending it to a buffer. At the end it completes the holder's writer with the whole body as a
 * byte array, or with the failure.
 */
package app.channel

import bytes.ByteSources
import bytes.PacketBuffer
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.availableForRead
import io.ktor.utils.io.readPacket
import io.ktor.utils.io.writePacket
import packets.PacketWrites

class ChannelWriteCoroutine(private val bodyCache: BodyCache, private val  holder: BodyHolder) {
    suspend operator fun invoke(proxyScope: WriterScope) {
        val packet = PacketBuffer()
        try {
            while (!bodyCache.origin.isClosedForRead) {
                if (bodyCache.origin.availableForRead == 0) {
                    // Suspends until at least one byte arrives or the origin closes, so the read
                    // below is never empty while the origin is open.
                    bodyCache.origin.awaitContent(1)
                }
                val rem = bodyCache.origin.readPacket(bodyCache.origin.availableForRead)
                try {
                    if (!proxyScope.channel.isClosedForWrite) {
                        // peek writes a copy, which leaves rem whole for the append below.
                        proxyScope.channel.writePacket(rem.peek())
                        proxyScope.channel.flush()
                    }
                } catch (e: Exception) {
                    // a failed copy to the reader does not stop the body from being saved
                }
                PacketWrites.append(packet, rem)
            }

            // An origin closed with a cause is a failure, not a short body.
            bodyCache.origin.closedCause?.let { throw it }
            holder.writer.complete(ByteSources.readBytes(packet, -1))
        } catch (cause: Throwable) {
            holder.writer.completeExceptionally(cause)
            // Rethrown so the writer coroutine fails as well as the saved result.
            throw cause
        }
    }
}
