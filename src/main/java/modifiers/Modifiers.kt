package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Modifiers {
    /** Padding of [inset] dp on every side. */
    @JvmStatic
    fun inset(modifier: Modifier, inset: Float): Modifier = modifier.padding(inset.dp)
}
