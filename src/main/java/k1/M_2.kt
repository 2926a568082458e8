package k1

import androidx.compose.ui.graphics.Shape

/** R8's name for androidx.compose.ui.graphics.Shape. */
typealias M_2 = Shape
