package u0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

/** Bridge for the R8 name of WindowInsets(left, top, right, bottom) in dp. */
fun C_2(left: Float, top: Float, right: Float, bottom: Float): WindowInsets = WindowInsets(left.dp, top.dp, right.dp, bottom.dp)
