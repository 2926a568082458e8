package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.setFrom

/** Bridge for the R8 names of RectangleShape and Color(argb). */
object m_2 {
    @JvmField
    val a = RectangleShape

    @JvmStatic
    fun c(argb: Int): Color = Color(argb)

    /** Matrix.setFrom(android.graphics.Matrix) on the values of a Compose matrix. */
    @JvmStatic
    fun t(matrix: android.graphics.Matrix, values: FloatArray) = androidx.compose.ui.graphics.Matrix(values).setFrom(matrix)
}
