package v7

import androidx.compose.ui.graphics.FilterQuality

/** R8's name for the default filter quality of image painters. */
object t_2 {
    @JvmStatic
    val a = FilterQuality.Low
}
