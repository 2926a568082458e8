package K4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.ActionButton

/** R8's name for ActionButton's restart lambda: the same call again with the values it resolved. */
class b_2(
    private val iconRes: Int, private val tint: Long, private val modifier: Modifier, private val onClick: J7.a_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ActionButton(iconRes, tint, modifier, onClick, composer, changed or 1)
}
