/*
 * Adds one lazy-list item from an untyped composable lambda, for Java callers.
 */
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** LazyListScope.item$default: one item with no key or content type. */
object ListScope {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(scope: LazyListScope, content: Any) {
        val body = content as Function3<LazyItemScope, Composer, Int, Any?>
        // The lambda is called with the item scope, the current composer and changed flags 0.
        scope.item { body(this, currentComposer, 0) }
    }
}
