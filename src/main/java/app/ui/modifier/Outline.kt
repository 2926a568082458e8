package app.ui.modifier

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A 1 dp border of [color] along [shape]. */
fun Modifier.outline(shape: Shape, color: Color): Modifier = border(1.dp, color, shape)
