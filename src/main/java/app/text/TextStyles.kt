/*
 * Small TextStyle helpers. Each returns a copy with one property changed, except toTextStyle,
 * which returns its receiver, and scaled, which undoes the system font scale.
 */
package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

fun TextStyle.withColor(color: Color): TextStyle = copy(color = color)

/**
 * An Int size becomes sp, so withSize(17) gives 17.sp.
 */
fun TextStyle.withSize(size: Int): TextStyle = copy(fontSize = size.sp)

fun TextStyle.centered(): TextStyle = copy(textAlign = TextAlign.Center)

fun TextStyle.toTextStyle(): TextStyle = this

/** The style at its designed size, whatever font scale the system applies. */
@Composable
fun TextStyle.scaled(): TextStyle {
    val fontScale = LocalDensity.current.fontScale
    // Dividing by fontScale cancels the scaling: 15 sp at scale 1.5 becomes 10 sp and draws at
    // about 15 sp. A style with no size is returned unchanged.
    return if (fontSize.isSpecified) copy(fontSize = fontSize / fontScale) else this
}
