// Stands in for the Koreography animation library (R8's z6.g_2, a built dance), which no registry
// here serves: plays its moves one after the other.
package z6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class g_2(val moves: List<suspend () -> Unit>) {
    /** Plays the moves in order, in the caller's coroutine. */
    suspend fun dance() = moves.forEach { it() }

    companion object {
        /** Starts the dance in [scope]. */
        @JvmStatic
        fun b(koreography: g_2, scope: CoroutineScope) {
            scope.launch { koreography.dance() }
        }
    }
}
