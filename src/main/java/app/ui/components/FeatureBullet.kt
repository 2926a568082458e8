package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The bullet before a feature line, in the line's colour and style. */
@Composable
fun FeatureBullet(color: Color, style: TextStyle) {
    Text(text = "\u2022", color = color, style = style)
}
