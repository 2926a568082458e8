package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke under the name R8 repackaged it into this package. */
object StrokeFactory {
    fun create(color: Color, width: Int): BorderStroke = BorderStroke(width.dp, color)
}
