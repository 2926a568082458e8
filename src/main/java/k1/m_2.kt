package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** Bridge for the R8 names of RectangleShape and Color(argb). */
object m_2 {
    @JvmField
    val a = RectangleShape

    @JvmStatic
    fun c(argb: Int): Color = Color(argb)
}
