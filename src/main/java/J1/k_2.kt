/*
 * Applies Modifier.semantics, accepting the property block as an untyped one-argument function.
 */
package J1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Bridge for the R8 name of Modifier.semantics. */
object k_2 {
    /**
     * The block can be cast to a receiver lambda because both are Function1 on the JVM.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
