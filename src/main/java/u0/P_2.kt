package u0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Bridges for the R8 names of foundation-layout's PaddingValues and BoxScope.
typealias P_2 = PaddingValues
typealias s_2 = BoxScope

/** calculateBottomPadding(), in dp. */
fun PaddingValues.b(): Float = calculateBottomPadding().value

/** BoxScope.align(modifier, alignment). */
fun BoxScope.b(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
