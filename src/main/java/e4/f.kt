package e4

import R0.call
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Bridge for the R8 name of a clickable surface: [content] in a full-width box that runs onClick. */
object f {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onClick: () -> Unit, modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, disabledColor: Long,
        elevation: Float, border: Any?, selected: Boolean, disabled: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call {
        Box((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick)) {
            (content as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
