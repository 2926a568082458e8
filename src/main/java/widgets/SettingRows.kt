package widgets

import R0.call
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Fonts
import app.theme.appColors

/** Setting rows, as compiled callers run them. */
object SettingRows {
    /** A titled row with a switch that shows [checked]; a tap on the switch runs [onClick]. */
    @JvmStatic
    fun switchRow(modifier: Modifier, title: String, checked: Boolean, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) = composer.call {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = appColors().textPrimary, style = Fonts.f3.style())
            Switch(checked, { onClick() }, enabled = enabled)
        }
    }
}
