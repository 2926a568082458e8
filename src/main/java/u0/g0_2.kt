package u0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * R8's merged factory of foundation-layout's composed window-insets paddings ([kind], then the
 * lambda's arity). Kind 3 is systemBarsPadding (the one the code uses; a guess from its place in
 * that group).
 */
class g0_2(val kind: Int, arity: Int) : Modifier by Modifier.composed(factory = {
    windowInsetsPadding(WindowInsets.systemBars)
})
