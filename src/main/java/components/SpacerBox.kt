package components

import R0.call
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A gap of [width] dp in a row; the colour and style it is given draw nothing. */
object SpacerBox {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(width: Int, color: Color, style: TextStyle, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Spacer(Modifier.width(width.dp)) }
}
