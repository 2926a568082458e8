package components

import R0.call
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** Modifier and image helpers as the compiled popups call them. */
object Extensions {
    /** The padding grown by the given dp on each side. */
    @JvmStatic
    fun plusPadding(padding: PaddingValues, top: Float, start: Float, end: Float, bottom: Float, defaults: Int): PaddingValues =
        PaddingValues(
            padding.calculateStartPadding(LayoutDirection.Ltr) + start.dp, padding.calculateTopPadding() + top.dp,
            padding.calculateEndPadding(LayoutDirection.Ltr) + end.dp, padding.calculateBottomPadding() + bottom.dp
        )

    /** A rounded button surface in [color], or in the theme's button colour when none (0) is given. */
    @JvmStatic
    fun buttonSurface(modifier: Modifier, color: Long, composer: Composer, defaults: Int): Modifier =
        buttonSurface(modifier, if (color == 0L) AppTheme.colors(composer).buttonBackground else Color(color.toULong()), composer, defaults)

    @JvmStatic
    fun buttonSurface(modifier: Modifier, color: Color, composer: Composer, defaults: Int): Modifier =
        modifier.clip(RoundedCornerShape(12.dp)).background(color)

    /** A tap on the element runs [onClick], without a ripple. */
    @JvmStatic
    fun onTap(defaults: Int, onClick: () -> Unit, modifier: Modifier, ripple: Boolean): Modifier =
        modifier.clickable(null, null, onClick = onClick)

    /** A drawable resource as an image. */
    @JvmStatic
    fun Picture(icon: Int, modifier: Modifier, description: String?, scale: ContentScale?, alpha: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.call { Image(painterResource(icon), description, modifier, contentScale = scale ?: ContentScale.Fit) }
}
