package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** R8's name for kotlinx.coroutines' builders where R8 placed them. */
object O_2 {
    /** CoroutineScope.launch(context, block) with the default start ([defaults] is the default mask). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun H(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context, block = block)

    /**
     * ByteWriteChannel.close(cause). R8 merged the read and write channel types, so the read
     * channel is closed as the write channel it also is.
     */
    @JvmStatic
    fun e(channel: ByteReadChannel, cause: Throwable?) = (channel as ByteWriteChannel).close(cause)

    /** ByteReadChannel.readByte(), in the same holder. */
    @JvmStatic
    suspend fun q(channel: ByteReadChannel): Byte = channel.readByte()

    /** ByteReadChannel.readPacket(length). */
    @JvmStatic
    suspend fun r(channel: ByteReadChannel, length: Int): kotlinx.io.Source = channel.readPacket(length)
}
