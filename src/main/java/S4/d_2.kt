package S4

import R0.call
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** R8's name for ActionButton's content: the drawable [iconRes] tinted with [tint]. */
class d_2(private val iconRes: Int, private val tint: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.call { Icon(painterResource(iconRes), null, tint = Color(tint.toULong())) }
    }
}
