package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** R8's name for the draw modifiers' file class; c is Modifier.drawBehind(block). */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, block: (DrawScope) -> Unit): Modifier = modifier.drawBehind(block)
}
