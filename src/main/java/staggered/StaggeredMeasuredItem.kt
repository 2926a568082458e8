@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package staggered

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem

/** Compose foundation's measured staggered-grid item, under the name the merged code uses. */
typealias StaggeredMeasuredItem = LazyStaggeredGridMeasuredItem

val LazyStaggeredGridMeasuredItem.sizeWithSpacings: Int get() = mainAxisSizeWithSpacings

/** The main-axis size of the layout the item is placed in. */
var LazyStaggeredGridMeasuredItem.layoutSize: Int
    get() = privateField(this, "mainAxisLayoutSize")
    set(value) = setPrivateField(this, "mainAxisLayoutSize", value)

/** The largest main-axis offset at which the item is still placed. */
var LazyStaggeredGridMeasuredItem.maxOffset: Int
    get() = privateField(this, "maxMainAxisOffset")
    set(value) = setPrivateField(this, "maxMainAxisOffset", value)

val LazyStaggeredGridMeasuredItem.afterPadding: Int get() = privateField(this, "afterContentPadding")

/** The item provider that the measure provider measures from. */
val LazyStaggeredGridMeasureProvider.itemProvider: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
    get() = privateField(this, "itemProvider")

fun LazyStaggeredGridMeasureResult.visibleItemsInfo(): List<LazyStaggeredGridMeasuredItem> = visibleItemsInfo

/** R8's names for the item animator: d = onMeasured, b = the minimum size that fits disappearing items. */
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator<LazyStaggeredGridMeasuredItem>.d(
    consumedScroll: Int, layoutWidth: Int, layoutHeight: Int, positionedItems: MutableList<LazyStaggeredGridMeasuredItem>,
    keyIndexMap: androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap, itemProvider: LazyStaggeredGridMeasureProvider,
    isVertical: Boolean, isLookingAhead: Boolean, laneCount: Int, hasLookaheadOccurred: Boolean, layoutMinOffset: Int,
    layoutMaxOffset: Int, coroutineScope: kotlinx.coroutines.CoroutineScope, graphicsContext: androidx.compose.ui.graphics.GraphicsContext
) = onMeasured(
    consumedScroll, layoutWidth, layoutHeight, positionedItems, keyIndexMap, itemProvider, isVertical, isLookingAhead,
    laneCount, hasLookaheadOccurred, layoutMinOffset, layoutMaxOffset, coroutineScope, graphicsContext
)

fun androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator<LazyStaggeredGridMeasuredItem>.b(): androidx.compose.ui.unit.IntSize =
    minSizeToFitDisappearingItems
