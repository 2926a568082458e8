@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package staggered

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLaneInfo

/** Compose foundation's staggered-grid item provider, under the name the merged code uses. */
typealias StaggeredItemProvider = LazyStaggeredGridItemProvider

fun LazyStaggeredGridItemProvider.itemCount(): Int = itemCount

/** The provider holds the span provider of its content itself. */
val LazyStaggeredGridItemProvider.content: LazyStaggeredGridItemProvider get() = this

/** The items that span several lanes, with the gaps each lane had above them, sorted by index. */
val LazyStaggeredGridLaneInfo.spannedItems: ArrayDeque<LazyStaggeredGridLaneInfo.SpannedItem>
    get() = privateField(this, "spannedItems")

/** A spanning item's lane gaps. */
fun SpannedItem(gaps: IntArray, index: Int): LazyStaggeredGridLaneInfo.SpannedItem =
    LazyStaggeredGridLaneInfo.SpannedItem::class.java
        .getDeclaredConstructor(Int::class.javaPrimitiveType, IntArray::class.java)
        .apply { isAccessible = true }
        .newInstance(index, gaps)
