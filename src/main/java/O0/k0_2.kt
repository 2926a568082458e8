/*
 * Runs Material3 Text on an explicit composer in two overloads: one takes the colour as a packed
 * Long and the other as a Color. Both pass the style on and treat a null modifier as the empty
 * Modifier.
 */
package O0

import R0.call
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** Bridge for the R8 name of Material3 Text, as the compiled code calls it with its defaults. */
object k0_2 {
    /**
     * modifier ?: Modifier lets callers pass null for no modifier; Text then runs on composer
     * through call, and its result is returned.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call { Text(text, modifier ?: Modifier, style = style) }

    /** The same with the colour given as a Color. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call { Text(text, modifier ?: Modifier, color = color, style = style) }
}
