package R0

import androidx.compose.runtime.IntState

/** IntState.intValue under its R8 name. */
fun IntState.h(): Int = intValue
