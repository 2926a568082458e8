/*
 * Semantics block that marks its receiver as a popup through the IsPopup property, with one
 * arity-1 instance kept in the companion.
 */
package app.sheet

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

internal class SemanticsSetter(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    /**
     * Throws ClassCastException when the argument is not a SemanticsPropertyReceiver.
     */
    override fun invoke(p1: Any?) {
        (p1 as SemanticsPropertyReceiver).set(SemanticsProperties.IsPopup, Unit)
    }

    companion object {
        val instance = SemanticsSetter(1)
    }
}
