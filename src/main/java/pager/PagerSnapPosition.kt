@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pager

import androidx.compose.foundation.gestures.snapping.calculateFinalSnappingBound
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.LayoutDirection

/**
 * The pager's final snapping bound for a fling (velocity, lower bound, upper bound), with the
 * pager's default positional threshold of half a page. R8 merged it with other lambdas; [kind] is
 * its case number there.
 */
class PagerSnapPosition(
    @Suppress("unused") private val kind: Int,
    private val state: PagerState,
    private val layoutDirection: LayoutDirection
) : (Float, Float, Float) -> Float {
    override fun invoke(velocity: Float, lowerBound: Float, upperBound: Float): Float =
        calculateFinalSnappingBound(state, layoutDirection, 0.5f, velocity, lowerBound, upperBound)
}
