package app.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.text.withColor as textWithColor

/** app.text's withColor, under the package name that app.style's callers use. */
fun TextStyle.withColor(color: Color): TextStyle = textWithColor(color)
