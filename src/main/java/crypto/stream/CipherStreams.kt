/*
 * Feeds every byte of a source through a Cipher into a new output. The block writes into the
 * output first, then chunks are read into a pooled buffer, passed to update and appended, and at
 * end of input doFinal's bytes are added. Both working buffers go back to their pools in finally,
 * unless the destination was replaced by a plain allocation.
 */
package crypto.stream

import java.nio.ByteBuffer
import javax.crypto.Cipher
import l8.j_2
import l8.z

fun l8.i.processCipher(
    cipher: Cipher,
    block: l8.a_2.() -> Unit
): l8.a_2 {
    val source = this
    val chunkBuffer: ByteBuffer = io.ktor.network.util.a_2.a.x()
    var destinationBuffer: ByteBuffer = bufferPool.x()
    // true while destinationBuffer still has to go back to bufferPool
    var destinationPooled = true
    try {
        val output = l8.a_2()
        chunkBuffer.clear()
        block(output)

        while (true) {
            val readBytes: Int
            if (chunkBuffer.hasRemaining()) {
                val remainingBytes = chunkBuffer.remaining()
                j_2.d(source, chunkBuffer)
                readBytes = remainingBytes - chunkBuffer.remaining()
            } else readBytes = 0

            chunkBuffer.flip()

            // The loop finishes only when the chunk holds no bytes and either no read happened or
            // source.z() holds.
            if (!chunkBuffer.hasRemaining() && (-1 == readBytes || source.z())) {
                val outputSize = cipher.getOutputSize(0)
                if (outputSize != 0) {
                    // When the final output can't fit in the pooled buffer, the array form of
                    // doFinal is used instead.
                    if (outputSize > destinationBuffer.capacity()) {
                        val final = cipher.doFinal()
                        p7.a_2.g(output, final, 0, final.size)
                        return output
                    }
                    destinationBuffer.clear()
                    cipher.doFinal(ByteArrayUtils.EMPTY_BUFFER, destinationBuffer)
                    destinationBuffer.flip()
                    if (!destinationBuffer.hasRemaining()) {
                        val final = cipher.doFinal()
                        p7.a_2.g(output, final, 0, final.size)
                        return output
                    }
                    j_2.i(output, destinationBuffer)
                }
                return output
            }
            destinationBuffer.clear()

            // If update could produce more bytes than fit, the pooled buffer is returned and a
            // heap buffer of getOutputSize replaces it. Setting destinationPooled to false keeps
            // finally from returning that buffer to the pool.
            if (cipher.getOutputSize(chunkBuffer.remaining()) > destinationBuffer.remaining()) {
                if (destinationPooled) bufferPool.M(destinationBuffer)
                destinationBuffer = ByteBuffer.allocate(cipher.getOutputSize(chunkBuffer.remaining()))
                destinationPooled = false
            }
            cipher.update(chunkBuffer, destinationBuffer)

            destinationBuffer.flip()
            j_2.i(output, destinationBuffer)
            // compact moves unread bytes to the front and switches the buffer back to writing for
            // the next read.
            chunkBuffer.compact()
        }
    } finally {
        io.ktor.network.util.a_2.a.M(chunkBuffer)
        if (destinationPooled) bufferPool.M(destinationBuffer)
    }
}

val bufferPool = r7.b_2(128, 65536, 0)
