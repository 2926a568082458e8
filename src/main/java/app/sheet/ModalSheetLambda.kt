/*
 * Three-argument composable body that, given a scope, a Composer and change flags, either skips
 * its group or passes the scope and the value currently held by sheetState to content.j.
 */
package app.sheet

import R0.a0_2
import Z0.d_2
import Z0.j
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import u0.w_2

internal class ModalSheetLambda(
    val sheetState: a0_2,
    val content: d_2,
    val flags: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as w_2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When the bits under 0xe are clear, the scope's change status is filled in: 4 if the
        // composer reports it changed, 2 if not.
        if ((changed and 0xe) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // Example: changed 0 with an unchanged scope becomes 2, and 2 and 0x5b is 2, not 18, so
        // the content still runs.
        if ((changed and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Content is only shown while the state holds a value.
            val value = sheetState.value
            if (value != null) {
                // The forwarded flags keep only the scope bits and move bit 8 of flags up to 64,
                // so flags 8 with changed 2 gives 66.
                content.j(scope, value, composer, (changed and 0xe) or ((flags and 8) shl 3))
            }
        }
        return Unit
    }
}
