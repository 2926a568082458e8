/*
 * Runs Material3 DropdownMenuItem on an explicit composer with the given text, click handler,
 * modifier and content padding.
 */
package O0

import R0.call
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Bridge for the R8 name of material3's DropdownMenuItem(text, onClick, modifier, …, contentPadding). */
object e_2 {
    /**
     * Both the text lambda and the item run on the composer given here, through call.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(text: Function2<*, *, *>, onClick: () -> Unit, modifier: Modifier, flag: Boolean, icon: Any?, padding: PaddingValues, composer: Composer, changed: Int) =
        composer.call { DropdownMenuItem(text = text as @Composable () -> Unit, onClick = onClick, modifier = modifier, contentPadding = padding) }
}
