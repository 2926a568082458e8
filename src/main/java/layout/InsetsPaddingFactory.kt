package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The factory of a composed modifier that pads by the safe drawing insets on the sides picked by
 * the bits of both arguments: 1 horizontal, 2 top, 4 bottom (3 is horizontal and top).
 */
fun InsetsPaddingFactory(sides: Int, alsoSides: Int): @Composable Modifier.() -> Modifier = {
    val bits = sides or alsoSides
    var chosen = if (bits and 1 != 0) WindowInsetsSides.Horizontal else WindowInsetsSides.Start
    if (bits and 2 != 0) chosen += WindowInsetsSides.Top
    if (bits and 4 != 0) chosen += WindowInsetsSides.Bottom
    windowInsetsPadding(WindowInsets.safeDrawing.only(chosen))
}
