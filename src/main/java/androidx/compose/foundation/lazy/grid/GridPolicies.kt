@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:JvmName("GridPolicies")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement
import androidx.compose.ui.graphics.GraphicsContext
import kotlinx.coroutines.CoroutineScope

// Bridges for the bodies of LazyGrid's private remembered policies, as code copied from LazyGrid
// calls them inside its own remember blocks: each builds the library's own object.

/** The measure policy of rememberLazyGridMeasurePolicy, for a vertical grid that is not reversed. */
internal fun LazyGridMeasurePolicy(
    state: LazyGridState,
    contentPadding: PaddingValues,
    itemProviderLambda: () -> LazyLayoutItemProvider,
    slots: LazyGridSlotsProvider,
    verticalArrangement: Arrangement.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    coroutineScope: CoroutineScope,
    graphicsContext: GraphicsContext,
    stickyItemsPlacement: StickyItemsPlacement?
): LazyLayoutMeasurePolicy =
    Class.forName("androidx.compose.foundation.lazy.grid.LazyGridKt\$rememberLazyGridMeasurePolicy\$1\$1")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(
            state, true, contentPadding, false, itemProviderLambda, slots,
            verticalArrangement, horizontalArrangement, coroutineScope, graphicsContext, stickyItemsPlacement
        ) as LazyLayoutMeasurePolicy

/**
 * The semantic state of rememberLazyGridSemanticState, held in a class that code outside the library
 * can name (lazyLayoutSemantics takes it through an overload).
 */
class LazyGridSemanticState(state: LazyGridState) {
    internal val semantics: LazyLayoutSemanticState =
        Class.forName("androidx.compose.foundation.lazy.grid.LazySemanticsKt\$rememberLazyGridSemanticState\$1\$1")
            .declaredConstructors.single().apply { isAccessible = true }
            .newInstance(state) as LazyLayoutSemanticState
}

/**
 * LazyGridItemProviderImpl (private in the library) as rememberLazyGridItemProviderLambda builds it,
 * with a key index map of the state's nearest range.
 */
internal fun LazyGridItemProviderImpl(state: LazyGridState, intervalContent: LazyGridIntervalContent): LazyLayoutItemProvider =
    Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(state, intervalContent, NearestRangeKeyIndexMap(state.nearestRange, intervalContent)) as LazyLayoutItemProvider
