/*
 * Packs two unrelated callbacks into one function object, and the mode decides how the five
 * untyped slots and the argument are cast and used. Mode 0 adds a single settings list item to a
 * lazy list. Any other mode treats the argument as an optional failure cause and tears down a
 * connection: it cancels both channels and closes the socket, then releases the endpoint's address
 * slot and decrements its counter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.feature

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import app.list.SettingsListLambda
import app.settings.SettingsScreen
import io.ktor.client.engine.cio.Endpoint
import io.ktor.client.engine.cio.r_2
import io.ktor.utils.io.O_2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.client.engine.cio.f
import io.ktor.client.engine.cio.l
import io.ktor.client.utils.unwrapCancellationException
import io.ktor.network.sockets.Connection
import io.ktor.network.sockets.SocketAddress

/**
 * Each slot's meaning depends on mode, and a slot of the wrong type fails with ClassCastException
 * only when invoke runs, not at construction.
 */
class MultiModeCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val scope = arg as LazyListScope
                val entries = second as List<*>
                val extra = third
                val state = fourth as ViewState
                val selectedIndex = fifth as MutableIntState
                val screen = first as SettingsScreen
                val content = SettingsListLambda(screen, entries, extra, state, selectedIndex, 1)
                scope.item { content(this, currentComposer, 0) }
            }
            else -> {
                val channel = first as ByteReadChannel
                val channelWriter = second as ByteReadChannel
                val connection = third as Connection
                val engine = fourth as Endpoint
                val address = fifth as SocketAddress
                val cause = arg as Throwable?
                val unwrappedCause: Throwable? = if (cause != null) cause.unwrapCancellationException() else null
                // The connection is always released, also when the error handler throws
                try {
                    channel.cancel(unwrappedCause)
                    O_2.e(channelWriter, unwrappedCause)
                    connection.socket.close()
                } catch (e: Throwable) {
                    // An error from any teardown step skips the steps after it and goes to r_2.a.i
                    // instead of propagating.
                    r_2.a.i(e)
                } finally {
                    engine.f.release(address)
                    // Decrements the engine's counter through the static l, once for each run of
                    // this branch.
                    Endpoint.l.decrementAndGet(engine)
                }
            }
        }
    }
}
