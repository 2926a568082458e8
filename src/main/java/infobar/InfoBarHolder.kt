/*
 * Draws an info-bar message as a rounded, tappable row. Its background comes from an explicit
 * colour, from the message's type or from the app palette.
 */
package infobar

import R0.call
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.popup.InfoBarMessage
import app.popup.MessageType
import app.theme.AppPalette

object InfoBarHolder {
    /**
     * The info bar: the message's text on a rounded bar; a tap dismisses it. A backgroundColor of 0 takes the colour of the message's type.
     */
    @JvmStatic
    fun infoBar(message: InfoBarMessage, backgroundColor: Long, onDismiss: () -> Unit, composer: Composer, changed: Int) = composer.call {
        // Checks run in order. A nonzero backgroundColor wins even for an error message, and only
        // 0 falls through to the type check, so 0 can't itself be chosen as a colour.
        val color = when {
            backgroundColor != 0L -> Color(backgroundColor.toULong())
            // Error messages get a fixed opaque red (alpha FF).
            message.type == MessageType.error -> Color(0xFFD64545)
            else -> AppPalette.surfaceVariant
        }
        // The outer padding sits before the background, so the 16dp side margin stays uncoloured.
        // Taps on the coloured area call onDismiss, and the inner padding spaces the text within
        // it.
        Row(
            Modifier.padding(horizontal = 16.dp).background(color, RoundedCornerShape(12.dp)).clickable(onClick = onDismiss)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is white whatever background was picked.
            Text(message.text, color = Color.White)
        }
    }
}
