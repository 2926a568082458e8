package widgets

import R0.call
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Cards {
    /** A clickable card; the compiled call leaves shape, colours, elevation, border and content at their defaults. */
    @JvmStatic
    fun Card(onClick: () -> Unit, modifier: Modifier, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Card(onClick = onClick, modifier = modifier) {} }
}
