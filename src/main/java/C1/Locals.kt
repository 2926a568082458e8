package C1

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection

// Bridges for the R8 names of Compose UI's composition locals.
object P0_2 {
    @JvmField val a = LocalInspectionMode
}

object C0_2 {
    @JvmField val n = LocalLayoutDirection
    @JvmField val h = LocalDensity
}
