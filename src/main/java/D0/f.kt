package D0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Bridge for the R8 name of RoundedCornerShape(dp). */
object f {
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** CircleShape. */
    @JvmStatic
    val a: RoundedCornerShape get() = androidx.compose.foundation.shape.CircleShape

    /** RoundedCornerShape with the corner radius [x] dp ([y] is the same radius). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(x: Float, y: Float): RoundedCornerShape = RoundedCornerShape(x.dp)
}
