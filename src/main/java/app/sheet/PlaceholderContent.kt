/*
 * Empty composable body that draws nothing and skips its group when inputs are unchanged; the two
 * shared instances differ only in switchId.
 */
package app.sheet

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class PlaceholderContent(arity: Int, val switchId: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Nothing to draw: only skip the group when the inputs are unchanged.
        if (((p2 as Number).toInt() and 0xb) == 2) {
            // Example: p2 of 2 masks to 2 and may skip, while p2 of 3 masks to 3 and the body
            // returns at once.
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }

    companion object {
        val emptyContent = PlaceholderContent(2, 0)
        val otherEmptyContent = PlaceholderContent(2, 1)
    }
}
