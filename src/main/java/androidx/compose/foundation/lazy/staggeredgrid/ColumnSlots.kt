@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ColumnSlots")

package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The slot calculation that rememberColumnSlots hands to its LazyStaggeredGridSlotCache (private in the library). */
internal fun columnSlots(
    contentPadding: PaddingValues,
    columns: StaggeredGridCells,
    horizontalArrangement: Arrangement.Horizontal,
    density: Density,
    constraints: Constraints
): LazyStaggeredGridSlots =
    Class.forName("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt").getDeclaredMethod(
        "rememberColumnSlots\$lambda\$0\$0",
        PaddingValues::class.java, StaggeredGridCells::class.java, Arrangement.Horizontal::class.java,
        Density::class.java, Constraints::class.java
    ).apply { isAccessible = true }
        .invoke(null, contentPadding, columns, horizontalArrangement, density, constraints) as LazyStaggeredGridSlots

/**
 * LazyStaggeredGridSlotCache (private in the library) for a calculation written with density and
 * constraints as two parameters, held in a class that code outside the library can name.
 */
internal fun LazyStaggeredGridSlotCache(calculation: (Density, Constraints) -> LazyStaggeredGridSlots) =
    StaggeredGridSlotCache(
        Class.forName("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlotCache")
            .declaredConstructors.single().apply { isAccessible = true }
            .newInstance(calculation) as LazyGridStaggeredGridSlotsProvider
    )

class StaggeredGridSlotCache internal constructor(internal val slots: LazyGridStaggeredGridSlotsProvider)

/** LazyStaggeredGrid as a vertical grid, not reversed, over the slots of [slots]. */
@Composable
internal fun LazyStaggeredGrid(
    state: LazyStaggeredGridState,
    slots: StaggeredGridSlotCache,
    modifier: Modifier,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    mainAxisSpacing: Dp,
    crossAxisSpacing: Dp,
    content: LazyStaggeredGridScope.() -> Unit
) = LazyStaggeredGrid(
    state, Orientation.Vertical, slots.slots, modifier, contentPadding, false, flingBehavior,
    userScrollEnabled, overscrollEffect, mainAxisSpacing, crossAxisSpacing, content
)
