package u0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** calculateBottomPadding(), in dp. */
fun PaddingValues.b(): Float = calculateBottomPadding().value

/** BoxScope.align(modifier, alignment). */
fun BoxScope.b(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
