package e4

import androidx.compose.ui.graphics.vector.ImageVector

/** R8's holder of the cached Filled.PersonAdd icon. */
object d_2 {
    @JvmField var a: ImageVector? = null
}
