/*
 * Adds content to a lazy list or a lazy grid, or drains a byte buffer into a channel, depending on
 * kind. Each branch casts first, second and third to its own types, so the constructor arguments
 * must match the kind. Kind 0 needs a BoxScope, UserData and an a0_2. Kind 1 needs a lock or null,
 * a v_2 and a WritableByteChannel. Any other kind needs a GridModel, a Function1 and an a0_2.
 */
package app.settings2

import R0.a0_2
import app.data.UserData
import app.grid.GridItemContent
import app.keys.KeyLambda
import app.live.GridModel
import app.settings.SettingsItemContent
import app.ui.ItemContent
import kotlin.jvm.internal.v_2
import x0.o
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.grid.LazyGridScope

class MultiBlockLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores model, onSelect and state in the order that the grid branch casts them back.
     */
    constructor(model: GridModel, action: Function0<*>, onSelect: Function1<*, *>, state: a0_2) : this(model, onSelect, state, 2)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val padding = first as BoxScope
                val userData = second as UserData
                val header = ItemContent(3, padding, userData)
                // The header, the shared SettingsComposables.itemContent and the footer go to
                // w0.f.o in that order.
                w0.f.o(scope, Z0.d_2(1842008587, header, true))
                w0.f.o(scope, SettingsComposables.itemContent)
                val state = third as a0_2
                val footer = SettingsItemContent(state, 1)
                w0.f.o(scope, Z0.d_2(-1643164349, footer, true))
            }
            1 -> {
                val buffer = p1 as ByteBuffer
                // A write that returns 0 ends the inner loop early, and the outer loop then tries
                // again. For 10 bytes written as 4 and then 6, one round is enough.
                while (buffer.hasRemaining()) {
                    val lock = first as io.ktor.network.util.c_2?
                    val written = second as v_2
                    val channel = third as WritableByteChannel
                    if (lock == null) {
                        do {
                            written.a = channel.write(buffer)
                        } while (buffer.hasRemaining() && written.a > 0)
                        continue
                    }
                    lock.a()
                    try {
                        do {
                            written.a = channel.write(buffer)
                        } while (buffer.hasRemaining() && written.a > 0)
                    } finally {
                        // This call sits in finally, so lock.b() follows lock.a() even when a
                        // write throws.
                        lock.b()
                    }
                }
            }
            else -> {
                val grid = p1 as LazyGridScope
                val model = first as GridModel
                val section = model.section
                val keyLambda = KeyLambda(21)
                val typeLambda = KeyLambda(22)
                val items = section.items
                val size = items.size
                val key = e8.p_2(26, keyLambda, items)
                val contentType = e8.p_2(27, typeLambda, items)
                val state = third as a0_2
                val onSelect = second as Function1<*, *>
                val content = GridItemContent(items, model, onSelect, state)
                grid.o(size, key, contentType, Z0.d_2(699646206, content, true))
            }
        }
        return Unit
    }
}
