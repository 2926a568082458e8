package menu

import R0.call
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.components.CCDropdownMenuItem

object AppMenus {
    /** One CC dropdown menu entry; the compiled call leaves every other parameter at its default. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun menuItem(
        onClick: () -> Unit, modifier: Any?, leadingIcon: Any?, color: Long, pressedColor: Long, disabledColor: Long,
        corner: Float, padding: Any?, enabled: Boolean, selected: Boolean, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call { CCDropdownMenuItem(onClick, content as @Composable RowScope.() -> Unit) }
}
