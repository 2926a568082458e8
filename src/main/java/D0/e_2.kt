package D0

import androidx.compose.foundation.shape.CornerBasedShape

/** R8's name for Compose foundation's CornerBasedShape. */
typealias e_2 = CornerBasedShape
