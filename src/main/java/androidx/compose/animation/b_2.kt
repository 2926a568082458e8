/*
 * Forwards a compiled AnimatedVisibility call to the library composable inside composer.call,
 * casting the untyped content back to its scoped type.
 */
package androidx.compose.animation

import R0.call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Bridge for the R8 name of AnimatedVisibility(visible, modifier, enter, exit, label, content). */
object b_2 {
    /**
     * The changed and defaults arguments are accepted but never read.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        // A null label becomes "AnimatedVisibility".
        AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility",
            content as @Composable AnimatedVisibilityScope.() -> Unit)
    }
}
