package card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.AppPalette

object ClickableCardHolder {
    /** A card on the sheet colour with [kind]-dp-rounded top corners, whose taps go to [onClick], with no ripple. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun clickableCard(kind: Int, onClick: () -> Unit, modifier: Modifier, indication: Boolean): Modifier {
        val shape = RoundedCornerShape(topStart = (kind * 2).dp, topEnd = (kind * 2).dp)
        return modifier.clip(shape).background(AppPalette.sheetBackground, shape)
            .clickable(interactionSource = null, indication = null, onClick = onClick)
    }
}
