package k1

import androidx.compose.ui.graphics.RectangleShape

/** Bridge for the R8 name of RectangleShape. */
object m_2 {
    @JvmField
    val a = RectangleShape
}
