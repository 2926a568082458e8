package n0

import androidx.compose.animation.core.SpringSpec

/** R8's name for Compose animation's SpringSpec (a Float spring with its defaults). */
typealias V_2 = SpringSpec<Float>
