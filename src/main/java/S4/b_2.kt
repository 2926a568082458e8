/*
 * Re-runs OptionLabel on a fresh composer with every argument it captured.
 */
package S4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.util.OptionLabel

/** R8's name for OptionLabel's restart lambda: the same call again with the values it resolved. */
class b_2(
    private val text: String, private val selected: Boolean, private val color: Long, private val dotColor: k1.p_2?,
    private val textColor: Long, private val style: TextStyle?, private val modifier: Modifier, private val enabled: Boolean,
    private val onClick: J7.a_2, private val changed: Int, private val changed1: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the first changed word gets bit 0, the force-recompose flag; changed1 and defaults go
     * on as captured.
     */
    override fun invoke(composer: Composer, force: Int) = OptionLabel(
        text, selected, color, dotColor, textColor, style, modifier, enabled, onClick, composer, changed or 1, changed1,
        defaults,
    )
}
