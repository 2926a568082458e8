package style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias TextStyle = androidx.compose.ui.text.TextStyle

/**
 * TextStyle.copy(color, fontSize, fontWeight, ...) as the compiled code calls it; a bit set in
 * [defaults] keeps the style's own value. The calls set only fontSize and fontWeight.
 */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: Any?,
    letterSpacing: Long, lineHeight: Long, fontFamily: Any?, textDecoration: Any?, defaults: Int
): TextStyle = style.copy(
    color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) style.fontSize else fontSize,
    fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight
)
