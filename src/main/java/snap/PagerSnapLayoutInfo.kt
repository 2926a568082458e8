@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snap

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState

/** Compose foundation's snap layout info of a pager, snapping to [snapPosition]'s bound. */
fun PagerSnapLayoutInfo(
    state: PagerState,
    snapPosition: (Float, Float, Float) -> Float,
    snapDistance: PagerSnapDistance
): SnapLayoutInfoProvider = SnapLayoutInfoProvider(state, snapDistance, snapPosition)
