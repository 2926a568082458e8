/*
 * Zero-argument function object returning a fresh random UUID on each call, with one shared
 * instance kept in the companion.
 */
package app.sheet

import java.util.UUID
import kotlin.jvm.internal.Lambda

internal class RandomUuidProvider(arity: Int) : Lambda<UUID>(arity), Function0<UUID> {
    override fun invoke(): UUID = UUID.randomUUID()

    companion object {
        val instance = RandomUuidProvider(0)
    }
}
