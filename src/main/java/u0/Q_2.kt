package u0

import androidx.compose.foundation.layout.WindowInsets

/** R8's name for foundation-layout's WindowInsets. */
typealias Q_2 = WindowInsets
