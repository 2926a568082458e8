/*
 * Wraps Material3's internal anchor- and window-based menu placements behind two interfaces, one
 * horizontal and one vertical. Each class builds its Material3 position once, at construction. On
 * every call it unpacks the packed window size and hands all the arguments to that position. The
 * file-level suppression lets this code reach those internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package P0

import androidx.compose.material3.internal.AnchorAlignmentOffsetPosition
import androidx.compose.material3.internal.WindowAlignmentMarginPosition
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

// Bridges for the R8 names of Material3's internal menu placements (MenuPosition.kt), handing on to them;
// window sizes come packed (width high, height low).

/** MenuPosition.Horizontal. */
interface Horizontal {
    /**
     * Returns the x coordinate, in pixels, for a menu menuWidth wide; layoutDirection lets start
     * and end swap under right-to-left layouts.
     */
    fun a(anchorBounds: IntRect, windowSize: Long, menuWidth: Int, layoutDirection: LayoutDirection): Int
}

/** MenuPosition.Vertical. */
interface Vertical {
    /**
     * Returns the y coordinate for a menu menuHeight tall; vertical placement needs no layout
     * direction.
     */
    fun a(anchorBounds: IntRect, windowSize: Long, menuHeight: Int): Int
}

/**
 * Width comes from the high 32 bits and height from the low 32 bits: (300L shl 32) or 500L gives
 * IntSize(300, 500).
 */
private fun size(packed: Long) = IntSize((packed ushr 32).toInt(), packed.toInt())

/** AnchorAlignmentOffsetPosition.Horizontal. */
class a_2(menuAlignment: Alignment.Horizontal, anchorAlignment: Alignment.Horizontal, offset: Int) : Horizontal {
    private val position = AnchorAlignmentOffsetPosition.Horizontal(menuAlignment, anchorAlignment, offset)
    override fun a(anchorBounds: IntRect, windowSize: Long, menuWidth: Int, layoutDirection: LayoutDirection) =
        position.position(anchorBounds, size(windowSize), menuWidth, layoutDirection)
}

/** WindowAlignmentMarginPosition.Horizontal; R8 dropped its constant margin 0. */
class i(alignment: Alignment.Horizontal) : Horizontal {
    /**
     * The window margin is fixed at 0 here, unlike j_2, which takes its margin as an argument.
     */
    private val position = WindowAlignmentMarginPosition.Horizontal(alignment, 0)
    override fun a(anchorBounds: IntRect, windowSize: Long, menuWidth: Int, layoutDirection: LayoutDirection) =
        position.position(anchorBounds, size(windowSize), menuWidth, layoutDirection)
}

/** AnchorAlignmentOffsetPosition.Vertical. */
class b_2(menuAlignment: Alignment.Vertical, anchorAlignment: Alignment.Vertical, offset: Int) : Vertical {
    private val position = AnchorAlignmentOffsetPosition.Vertical(menuAlignment, anchorAlignment, offset)
    override fun a(anchorBounds: IntRect, windowSize: Long, menuHeight: Int) =
        position.position(anchorBounds, size(windowSize), menuHeight)
}

/** WindowAlignmentMarginPosition.Vertical. */
class j_2(alignment: Alignment.Vertical, margin: Int) : Vertical {
    private val position = WindowAlignmentMarginPosition.Vertical(alignment, margin)
    override fun a(anchorBounds: IntRect, windowSize: Long, menuHeight: Int) =
        position.position(anchorBounds, size(windowSize), menuHeight)
}
