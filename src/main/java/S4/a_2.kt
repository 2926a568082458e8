package S4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.ClickableLabel

/** R8's name for ClickableLabel's restart lambda: the same call again with the values it resolved. */
class a_2(
    private val text: String, private val color: Long, private val dotColor: Long, private val textColor: k1.p_2?,
    private val selected: Boolean, private val modifier: Modifier?, private val onClick: J7.a_2, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ClickableLabel(text, color, dotColor, textColor, selected, modifier, onClick, composer, changed or 1)
}
