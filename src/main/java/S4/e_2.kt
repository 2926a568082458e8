/*
 * Shows text through Material3 Text on the composer it is given.
 */
package S4

import R0.call
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** R8's name for OptionLabel's content: [text] in [style] and [textColor]. */
class e_2(private val text: String, private val style: TextStyle?, private val textColor: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A null style falls back to LocalTextStyle.current, read from this composition; the
        // packed colour Long keeps its bits as a Color.
        composer.call { Text(text, color = Color(textColor.toULong()), style = style ?: LocalTextStyle.current) }
    }
}
