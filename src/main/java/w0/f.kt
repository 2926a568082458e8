package w0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** R8's name for the holder of LazyListScope's item function. */
object f {
    /** LazyListScope.item(content = content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(scope: LazyListScope, content: Any) = scope.item(content = content as @Composable LazyItemScope.() -> Unit)
}
