package e4

import R0.call
import androidx.compose.foundation.background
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

    /**
     * The form the app's labels and buttons call: [content] on [color] in [modifier], clickable, with
     * [contentColor] (or [textColor] when absent) as the content colour. [x]/[y], [elevation] and the
     * two flags are passed through by the callers unchanged.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        onClick: J7.a_2, color: k1.p_2, contentColor: k1.p_2?, textColor: Long, x: Long, y: Long, elevation: Float,
        modifier: Modifier, highlighted: Boolean, checked: Boolean, content: Function2<*, *, *>, composer: Composer,
        changed: Int, changed1: Int, defaults: Int
    ) = composer.call {
        val foreground = androidx.compose.ui.graphics.Color((contentColor?.a ?: textColor).toULong())
        Box(
            modifier.background(androidx.compose.ui.graphics.Color(color.a.toULong())).clickable { onClick() },
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides foreground) {
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
    }
}
