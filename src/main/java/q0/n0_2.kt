package q0

import androidx.compose.foundation.gestures.Orientation

/** R8's name for Compose foundation's Orientation. */
typealias n0_2 = Orientation
