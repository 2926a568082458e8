/*
 * Draws the live screen's overlay rows: a gift row as a translucent pill holding the avatar, the
 * sender and gift names, and the gift image; a notice row reuses the chat row.
 */
package app.midavo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppPalette
import app.theme.Fonts
import chat.ui.ChatUi
import com.zalrelin.fakelive.model.ChatMessage
import com.zalrelin.fakelive.model.GiftEffectModel
import res.drawableIdOf

/** A gift row: the sender's avatar and name, the gift's name and its image. */
@Composable
fun GiftItem(item: GiftEffectModel) {
    // The paddings add up, so the pill has 4 dp inside on every side and 12 dp at the end.
    Row(
        Modifier.background(Brushes.gift, CircleShape).padding(4.dp).padding(end = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image loads from the drawable id that drawableIdOf gives for the avatar name, shown
        // at 32 dp and clipped to a circle.
        Image(painterResource(drawableIdOf(item.user.avatarImageName)), null, Modifier.size(32.dp).clip(CircleShape))
        // The sender and the gift name share one text, with two spaces between them.
        Text("${item.user.username}  ${item.giftName}", color = Color.White, style = Fonts.f3.style())
        Image(painterResource(drawableIdOf(item.imageName)), null, Modifier.size(36.dp))
    }
}

/** A notice row (a follow or a check-in), drawn as its chat row. */
@Composable
fun ExtraItem(item: ChatMessage) = ChatUi.ChatMessageItem(item)

private object Brushes {
    // The primary colour at 45 % opacity, so whatever lies behind the pill shows through.
    val gift = AppPalette.primary.copy(alpha = 0.45f)
}
