@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("GridSemantics")

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridSemanticState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** lazyLayoutSemantics with the grid's semantic state that [LazyGridSemanticState] holds. */
@Composable
fun Modifier.lazyLayoutSemantics(
    itemProviderLambda: () -> LazyLayoutItemProvider,
    state: LazyGridSemanticState,
    orientation: Orientation,
    userScrollEnabled: Boolean,
    reverseScrolling: Boolean
): Modifier = lazyLayoutSemantics(itemProviderLambda, state.semantics, orientation, userScrollEnabled, reverseScrolling)
