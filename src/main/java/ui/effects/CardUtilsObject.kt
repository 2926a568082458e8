package ui.effects

import R0.call
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.effects.delayAndRequestFocus as delayAndRequestFocusThen
import androidx.compose.ui.focus.FocusRequester

/** The card icons under the object name the chat rows and the camera switch use. */
object CardUtils {
    /** A drawable, tinted when a tint is given. */
    @Composable
    fun cardIcon(iconId: Int, modifier: Modifier, tint: Color?, contentScale: ContentScale) =
        Image(painterResource(iconId), null, modifier, contentScale = contentScale, colorFilter = tint?.let { ColorFilter.tint(it) })

    @Composable
    fun cardIcon(icon: ImageVector, modifier: Modifier, tint: Color) = Icon(icon, null, modifier, tint)

    /** cardIcon(iconId, modifier, tint) as the compiled code calls it; bit 2 of [defaults] takes the 20dp size. */
    @JvmStatic
    fun cardIcon(iconId: Int, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, defaults: Int) = composer!!.call {
        if (modifier == null || defaults and 2 != 0) cardIcon(iconId, tint = Color(tint.toULong())) else cardIcon(iconId, modifier, Color(tint.toULong()))
    }

    /** calculateCardPadding as the compiled Java calls it; a bit set in [defaults] takes that parameter's default. */
    @JvmStatic
    fun calculateCardPadding(innerPadding: PaddingValues?, vertical: Float, all: Float, top: Float, bottom: Float, defaults: Int): layouts.PaddingSpec =
        layouts.PaddingSpec(calculateCardPadding(
            innerPadding ?: PaddingValues(0.dp),
            if (defaults and 2 != 0) 0.dp else vertical.dp,
            if (defaults and 4 != 0) 0.dp else all.dp,
            if (defaults and 8 != 0) 0.dp else top.dp,
            if (defaults and 16 != 0) 0.dp else bottom.dp
        ))

    suspend fun delayAndRequestFocus(target: FocusRequester, durationMillis: Long) = target.delayAndRequestFocusThen(durationMillis)

    /** Icon with the given tint, as the compiled code calls it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(icon: ImageVector, modifier: Modifier, tint: Color, composer: Composer, changed: Int) =
        composer.call { Icon(icon, null, modifier, tint) }

    /** The card background (addCardBack: card colour, 18dp corners, shadow). */
    @Composable
    fun cardBackground(modifier: Modifier): Modifier = modifier.addCardBack()

    /** cardClickable with no indication; [defaults] is the compiled default mask, unused. */
    @Suppress("UNUSED_PARAMETER")
    fun pressable(defaults: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean): Modifier =
        modifier.cardClickable(null, enabled, onClick)
}
