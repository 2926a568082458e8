// Stands in for the fade-in image plugin of an image-loading library (Landscapist-like) that no
// registry here serves: the plugin marker, the fade states, the three fade animations and the
// painter that draws the image through the fade's colour filter.
package fadein

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/** Asks the image painter to fade the image in. */
class FadeInPlugin

/** Where the fade stands: nothing shown yet, or the image loaded. */
enum class FadeInState { Empty, Loaded }

/** The fade's animated alpha, brightness and saturation; [isFinished] once the fade has ended. */
class FadeInAnimations(val alpha: State<Float>, val brightness: State<Float>, val saturation: State<Float>) {
    val isFinished: MutableState<Boolean> = mutableStateOf(false)
}

/** Draws [imageBitmap] through [colorFilterState]'s filter, at the size of [painter]. */
class FadeInPainter(private val imageBitmap: ImageBitmap, private val painter: Painter) : Painter() {
    val colorFilterState: MutableState<ColorFilter?> = mutableStateOf(null)

    override val intrinsicSize: Size get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        drawImage(
            imageBitmap,
            dstSize = IntSize(size.width.roundToInt(), size.height.roundToInt()),
            colorFilter = colorFilterState.value
        )
    }
}
