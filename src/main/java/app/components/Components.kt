/*
 * Button, list row, shadow and launcher-logo helpers that take the Composer and change flags as
 * plain parameters and draw their Material content through call. The packed-colour Button converts
 * its Long colours and hands off to the Color overload, which does the drawing.
 */
package app.components

import R0.call
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppPalette
import com.zalrelin.fakelive.R

/**
 * The Long colours of the second Button are packed Compose values, as ColorUtils.argbToLong makes
 * them, not raw ARGB; 0 picks the palette's primary or onPrimary colour instead.
 */
object Components {
    /** A filled button labelled [text]; while [loading] it takes no taps. */
    fun Button(
        text: String, loading: Boolean, color: Color, icon: Any?, contentColor: Color, iconColor: Any?, modifier: Modifier?,
        outlined: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call {
        // loading maps to enabled = false, so the button shows Material's disabled colours and
        // ignores taps; a null modifier becomes Modifier.
        Button(
            onClick, modifier ?: Modifier, enabled = !loading,
            colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = contentColor)
        ) { Text(text) }
    }

    /** The same button with packed colours; 0 is the theme's colour. */
    fun Button(
        text: String, loading: Boolean, color: Long, icon: Any?, contentColor: Long, iconColor: Any?, modifier: Modifier?,
        outlined: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = Button(
        text, loading, if (color == 0L) AppPalette.primary else Color(color.toULong()), icon,
        if (contentColor == 0L) AppPalette.onPrimary else Color(contentColor.toULong()), iconColor, modifier, outlined,
        onClick, composer, changed, changed1, defaults
    )

    /** A list row: [text] in the theme's text colour; a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun ListItem(
        text: String, color: Long, dotColor: Long, textColor: Any?, isSelected: Boolean, modifier: Modifier?,
        onClick: () -> Unit, composer: Composer, changed: Int
    ) = composer.call {
        // padding comes after clickable, so the whole padded, full-width row takes taps; the text
        // colour is always the palette's, whatever colour is passed.
        Text(text, (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 12.dp), color = AppPalette.textPrimary)
    }

    /** [modifier] with an 8 dp shadow in [shape]. */
    fun shadow(modifier: Modifier, shape: Shape, color: Long, defaults: Int, composer: Composer, changed: Int): Modifier =
        modifier.shadow(8.dp, shape)
}

object Logos {
    /** The app's launcher icon, [size] dp. */
    fun AppLogo(kind: Int, size: Int, flags: Int, composer: Composer, changed: Int) = composer.call {
        // The logo is a size by size dp square with 12 dp rounded corners, e.g. size 48 gives 48
        // by 48 dp.
        Image(painterResource(R.mipmap.ic_launcher), null, Modifier.size(size.dp).clip(RoundedCornerShape(12.dp)))
    }
}
