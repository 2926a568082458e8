// Stands in for the Haze library's effect (dev.chrisbanes.haze), which no registry here serves:
// the area draws its style's background and tint, unblurred.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A colour laid over the blurred area. */
class HazeTint(val color: Color)

/** How a hazed area looks. */
class HazeStyle(val backgroundColor: Color, val tint: HazeTint?, val blurRadius: Dp)

/** What a caller may set on one hazed area. */
interface HazeEffectScope {
    var blurRadius: Dp
}

/** Draws [style] behind the content; the block may change the blur radius, which this stand-in does not draw. */
fun Modifier.hazeEffect(state: HazeState?, style: HazeStyle, block: (HazeEffectScope.() -> Unit)? = null): Modifier {
    val scope = object : HazeEffectScope {
        override var blurRadius: Dp = style.blurRadius
    }
    block?.invoke(scope)
    return drawBehind {
        drawRect(style.backgroundColor)
        style.tint?.let { drawRect(it.color) }
        state?.tint = style.tint?.color
    }
}
