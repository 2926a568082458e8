@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE"
)

package staggered

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.SpanRange
import androidx.compose.ui.unit.Constraints

/** Compose foundation's staggered-grid measure context, under the name the merged code uses. */
typealias StaggeredMeasureContext = LazyStaggeredGridMeasureContext

/** The items pinned by the grid's pinning modifiers. */
fun LazyStaggeredGridMeasureContext.pinnedItems(): List<Int> = pinnedItems

/** The lanes' cross-axis positions and sizes. */
val LazyStaggeredGridMeasureContext.slots: LazyStaggeredGridSlots get() = resolvedSlots

/** The grid's result from the approach (lookahead) pass, if any. */
val LazyStaggeredGridMeasureContext.lastMeasureResult: LazyStaggeredGridMeasureResult? get() = this.state.approachLayoutInfo

/**
 * The lanes [index] takes when measured in [lane] (the library's member extension on the item
 * provider), packed: start lane in the high 32 bits, end lane in the low 32 bits.
 */
fun LazyStaggeredGridMeasureContext.getSpanRange(
    itemProvider: androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProvider, index: Int, lane: Int
): Long = with(this) { itemProvider.getSpanRange(index, lane) }.packedValue

/** Measures item [index] across the packed lane range [span]. */
fun androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureProvider.getAndMeasure(index: Int, span: Long) =
    getAndMeasure(index, SpanRange((span shr 32).toInt(), (span and 0xffffffffL).toInt() - (span shr 32).toInt()))

fun LazyStaggeredGridMeasureContext.currentConstraints(): Constraints = constraints

fun LazyStaggeredGridMeasureContext.beforePadding(): Int = beforeContentPadding

fun LazyStaggeredGridMeasureContext.afterPadding(): Int = afterContentPadding

/** The scroll still to be consumed outside the approach pass. */
val LazyStaggeredGridState.scrollToBeConsumed: Float get() = scrollToBeConsumed(false)

/** The animation of the scroll delta between the lookahead and the approach pass. */
val LazyStaggeredGridState.scrollAnimation: androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses
    get() = privateField(this, "_lazyLayoutScrollDeltaBetweenPasses")

val LazyStaggeredGridState.hasScrollAnimation: Boolean get() = scrollAnimation.isActive

val androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses.animationState:
    androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
    get() = privateField(this, "_scrollDeltaBetweenPasses")

/** The animation state itself holds the current value. */
val <T> androidx.compose.animation.core.AnimationState<T, *>.valueState: androidx.compose.runtime.State<T> get() = this

/** The measure scope that knows whether this is the lookahead pass. */
val LazyLayoutMeasureScope.scope: LazyLayoutMeasureScope get() = this

fun LazyLayoutMeasureScope.isLookingAhead(): Boolean = isLookingAhead

/** Reads a private field that the library keeps without a getter. */
@Suppress("UNCHECKED_CAST")
internal fun <T> privateField(owner: Any, name: String): T =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

internal fun setPrivateField(owner: Any, name: String, value: Any?) =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
