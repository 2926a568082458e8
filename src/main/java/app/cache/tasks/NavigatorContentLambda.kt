/*
 * Wraps a call to NavigatorBackHandler.install as a function of a composer and flags, and uses
 * caseIndex to pick which install call runs. Case 0 casts the content to NavigatorContent before
 * installing it. Every other index passes the plain function value. Both branches pass flags built
 * by updateFlags(1) and ignore the incoming flags.
 */
package app.cache.tasks

import androidx.compose.runtime.Composer
import runtime.RuntimeHelpers.updateFlags as updateChangedFlags
import app.ui.nav.NavigatorContent
import app.ui.nav.NavigatorBackHandler

class NavigatorContentLambda(
    private val expanded: Boolean,
    private val content: Function0<*>,
    changed: Int,
    private val caseIndex: Int,
) : (Composer, Int) -> Any {

    override fun invoke(composer: Composer, flags: Int): Any {
        when (caseIndex) {
            0 -> {
                val changedFlags = updateChangedFlags(1)
                // If caseIndex is 0 and the content is not a NavigatorContent, this line throws
                // ClassCastException.
                NavigatorBackHandler.install(expanded, content as NavigatorContent, composer, changedFlags)
            }
            else -> {
                val changedFlags = updateChangedFlags(1)
                NavigatorBackHandler.install(expanded, content, composer, changedFlags)
            }
        }
        return Unit
    }
}
