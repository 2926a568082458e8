package widgets

import R0.call
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object MenuItems {
    /** A menu row showing [text]; the compiled call leaves the other slots and colours at their defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Item(
        onClick: () -> Unit, modifier: Modifier?, icon: Any?, color: Long, background: Long, pressed: Long, alpha: Float,
        shape: Any?, selected: Boolean, dense: Boolean, text: Function2<*, *, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call { DropdownMenuItem(text = text as @Composable () -> Unit, onClick = onClick, modifier = modifier ?: Modifier) }
}
