package x0

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** LazyGridScope.items(count, key, span, contentType, itemContent), as the compiled code calls it. */
fun LazyGridScope.o(count: Int, span: Nothing?, key: (Int) -> Any, itemContent: ComposableLambda) =
    items(count, key) { index -> itemContent(this, index, currentComposer, 0) }

/** LazyGridScope.items(count, key, contentType, itemContent), as the compiled list-items call passes it. */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.o(count: Int, key: (Int) -> Any?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key as (Int) -> Any, contentType = contentType) { index -> itemContent(this, index, currentComposer, 0) }
