@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package staggered

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem
import androidx.compose.ui.layout.Placeable

/** Compose foundation's staggered-grid measure result, under the name the merged code uses. */
typealias StaggeredMeasureResult = LazyStaggeredGridMeasureResult

/** Places [items] as the grid's layout does, then ties the placement to the state's invalidator. */
fun StaggeredPlacement(
    context: LazyStaggeredGridMeasureContext,
    items: List<LazyStaggeredGridMeasuredItem>,
    measureScope: LazyLayoutMeasureScope
): Placeable.PlacementScope.() -> Unit = {
    withMotionFrameOfReferencePlacement {
        items.forEach { it.place(this, context.reverseLayout, context.contentOffset, measureScope.isLookingAhead) }
    }
    context.state.placementScopeInvalidator.attachToScope()
}

/** The placement of an empty grid. */
val NoPlacement: Placeable.PlacementScope.() -> Unit = {}
