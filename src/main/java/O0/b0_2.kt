/*
 * Runs Material3 Scaffold on an explicit composer, passing on the modifier, container colour and
 * window insets, and hands the content lambda its inner padding.
 */
package O0

import R0.call
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Bridge for the R8 name of Material3 Scaffold, as the compiled code calls it (no bars). */
object b0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        // Color takes the Long's bits unchanged through toULong, so a negative value such as -1
        // becomes 2^64 - 1. The content runs on currentComposer, the composer inside Scaffold's
        // slot, with changed flags 0.
        Scaffold(modifier, containerColor = Color(containerColor.toULong()), contentWindowInsets = contentWindowInsets) { padding ->
            (content as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0)
        }
    }
}
