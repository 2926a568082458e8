/*
 * Serves a later reader: it cancels the first caller's channel if that job is still running, then
 * waits for the saved bytes and writes them out whole.
 */
package app.channel

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writeFully
import java.util.concurrent.CancellationException

class SaveBodyCoroutine(private val firstChannel: Any?) {
    suspend operator fun invoke(proxyScope: WriterScope) {
        val holder = firstChannel as BodyHolder
        val current = holder.state.value
        if (!current.job.isCompleted) {
            current.channel.cancel(CancellationException("Save body abandoned"))
        }

        val array = holder.writer.await()
        proxyScope.channel.writeFully(array, 0, array.size)
    }

}
