package Z1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density.roundToPx for a Dp given as its float value. */
fun Density.P(dp: Float): Int = dp.dp.roundToPx()
