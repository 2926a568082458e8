/*
 * Adapts the long, flag-heavy Text calls of compiled code to Material3 Text, and gives thin
 * wrappers for a circular progress indicator and an icon. Both public text overloads accept the
 * full parameter list but pass on only text, modifier, colour, style, composer and the defaults
 * mask. They meet in one private text that draws inside composer.call. A null composer throws at
 * the !!, so callers must always pass one.
 */
package material

import R0.call
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * Material3 Text as the compiled code calls it: a bit set in [defaults] (parameter order) takes
 * the default. The calls set only text, modifier, colour and style.
 */
object Texts {
    /**
     * Colour arrives as the Color's packed 64-bit value; toULong keeps the bits unchanged, so
     * Color gets back the same colour.
     */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle, composer: Composer?, changed: Int, changed1: Int, defaults: Int
    ) = text(text, modifier, Color(color.toULong()), style, composer, defaults)

    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle, composer: Composer?, changed: Int, changed1: Int, defaults: Int
    ) = text(text, modifier, color, style, composer, defaults)

    /**
     * Modifier falls back to the empty Modifier when null, and the defaults mask decides whether
     * the given colour is kept.
     */
    private fun text(text: String, modifier: Modifier?, color: Color, style: TextStyle, composer: Composer?, defaults: Int) =
        composer!!.call {
            // Colour is the third parameter, so its default bit is 1 shl 2 = 4; with defaults 4
            // the colour becomes Unspecified and Text falls back to the style's colour.
            Text(text, modifier ?: Modifier, color = if (defaults and 4 != 0) Color.Unspecified else color, style = style)
        }
}

/**
 * The width is a plain float that becomes dp here, and changed and defaults are not read.
 */
object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth dp); trackColor and strokeCap take their defaults. */
    fun circular(modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer?, changed: Int, defaults: Int) =
        composer!!.call { CircularProgressIndicator(modifier, color, strokeWidth.dp, Color.Transparent, StrokeCap.Round) }
}

/**
 * The changed and defaults masks are ignored, so each argument is used exactly as passed.
 */
object IconViews {
    /** Material3 Icon(imageVector, contentDescription, modifier, tint). */
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer?, changed: Int, defaults: Int) =
        composer!!.call { Icon(image, contentDescription, modifier, tint) }
}
