/*
 * Lets one upstream body be read more than once. The first getChannel call wins a compare-and-set
 * on content and gets the live channel of a BodyHolder. Each later call gets a new channel that
 * SaveBodyCoroutine fills from the bytes that holder saved.
 */
package app.channel

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.GlobalScope

class BodyCache(val origin: ByteReadChannel) {
    companion object {
        /**
         * The updater finds the field by its name "content", so renaming that field breaks it at
         * run time.
         */
        val contentUpdater: AtomicReferenceFieldUpdater<BodyCache, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                BodyCache::class.java, Any::class.java, "content"
            )
    }

    @Volatile
    private var content: Any? = null

    // the first caller installs the holder and reads the live copy; later callers replay the saved body
    fun getChannel(): ByteReadChannel {
        // An origin already closed with a cause fails this call before any holder is installed.
        origin.closedCause?.let { throw it }
        var firstChannel: Any? = content
        if (firstChannel == null) {
            val holder = BodyHolder(this)
            firstChannel = holder
            while (true) {
                if (contentUpdater.compareAndSet(this, null, firstChannel)) return holder.state.value.channel
                (contentUpdater.get(this) ?: continue)
                break
            }
            firstChannel = content!!
        }

        return GlobalScope.writer { SaveBodyCoroutine(firstChannel)(this) }.channel
    }
}
