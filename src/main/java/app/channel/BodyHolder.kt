package app.channel

import io.ktor.utils.io.WriterJob
import io.ktor.utils.io.writer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope

/**
 * The first reader's copy of a body: [state] starts the live copy from the origin on first use,
 * and [writer] completes with the whole body once it has been read.
 */
class BodyHolder(cache: BodyCache) {
    val writer = CompletableDeferred<ByteArray>()
    val state: Lazy<WriterJob> = lazy { GlobalScope.writer { ChannelWriteCoroutine(cache, this@BodyHolder)(this) } }
}
