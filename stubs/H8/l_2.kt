// Stands in for the Koreography animation library (R8's H8.l_2, its koreography { } builder),
// which no registry here serves.
package H8

import z6.g_2
import z6.h_2

object l_2 {
    /** Builds a dance from the moves that [block] adds to the builder. */
    @JvmStatic
    fun x(block: (Any) -> Unit): g_2 = g_2(h_2().also(block).moves)

    /** Merged here by R8 from Compose geometry: [value] with one decimal, as CornerRadius prints it. */
    @JvmStatic
    fun A(value: Float): String = String.format(java.util.Locale.ROOT, "%.1f", value)

    /** Merged here by R8: logs [error]. */
    @JvmStatic
    fun f(error: Throwable) {
        android.util.Log.w("l_2", error)
    }
}
