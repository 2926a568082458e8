package app.icons

import R0.call
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.widgets.IconView

object IconKit {
    /** An icon drawn in [tint], as compiled callers run it. */
    @JvmStatic
    fun tintedIcon(icon: ImageVector, modifier: Modifier, tint: Color, composer: Composer, changed: Int) =
        composer.call { IconView(icon, modifier, tint) }
}
