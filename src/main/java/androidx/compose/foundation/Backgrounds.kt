package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Bridge for the R8 names of Modifier.background(color, shape) and Modifier.clickable. */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** background with a packed colour value. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(interactionSource, indication, onClick), the other arguments at their defaults. */
    @JvmStatic
    fun f(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(source, indication) { onClick() }
}
