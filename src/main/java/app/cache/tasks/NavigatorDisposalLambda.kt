/*
 * Builds the bodies of disposable effects keyed to a navigator and offers a recursive teardown of
 * a navigator tree. invoke returns a PageCacheTask that carries caseIndex. Case 1 first registers
 * the navigator under its key in the parent's children.
 */
package app.cache.tasks

import androidx.compose.runtime.DisposableEffectScope
import cafe.adriel.voyager.navigator.Navigator
import app.ui.nav.children
import app.ui.nav.delegate

class NavigatorDisposalLambda(
    private val cache: Navigator,
    private val caseIndex: Int,
) : (DisposableEffectScope) -> Any {

    companion object {
        /**
         * Works parent first: each navigator is disposed before its children, and the recursive
         * calls empty each child's own map.
         */
        @JvmStatic
        fun clearNavigatorChildren(cache: Navigator) {
            NavigatorEffects.disposeNavigator(cache)
            val children = cache.children
            for (child in children.values) {
                clearNavigatorChildren(child)
            }
            // The map is emptied only after the loop, so it is not changed while its values are
            // being iterated.
            children.clear()
        }
    }

    override fun invoke(p1: DisposableEffectScope): Any {
        return when (caseIndex) {
            0 -> PageCacheTask(cache, 0)
            1 -> {
                // Register this navigator with its parent's children
                val parentChildren = cache.parent?.children
                // A navigator without a parent registers nothing, but its task is still returned.
                if (parentChildren != null) {
                    parentChildren.delegate.put(cache.key, cache)
                }
                PageCacheTask(cache, 1)
            }
            else -> PageCacheTask(cache, 2)
        }
    }
}
