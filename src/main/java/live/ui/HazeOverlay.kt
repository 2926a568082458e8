package live.ui

import R0.call
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeState

/** The live UI's composables as compiled callers name them (the class of live/ui/LiveUiKt.kt's functions). */
object LiveUiKt {
    /** HazeBars in the enclosing box: [color] is the packed Compose colour, the heights are in dp. */
    @JvmStatic
    fun HazeOverlay(haze: HazeState, color: Long, topHeight: Int, bottomHeight: Int, composer: Composer, changed: Int) =
        composer.call { with(b_2.a) { HazeBars(haze, Color(color.toULong()), topHeight, bottomHeight) } }
}
