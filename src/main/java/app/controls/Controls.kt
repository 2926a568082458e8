/*
 * Two small layout pieces: a tappable row that spaces and centres its children, and a dot centred
 * on a text line. StatusDot takes its box height from a text style, so a dot placed beside text of
 * that style sits on the text's middle.
 */
package app.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified

/** A tappable row holding [content]. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // The clip comes before clickable, so the ripple stays inside the 12 dp corners; children are
    // 8 dp apart and centred as a group when the row is wider than they are.
    Row(
        modifier = modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/** A round dot of [size] dp, centred on the line height of text in [style]. */
@Composable
fun StatusDot(size: Int = 6, color: Color, style: TextStyle) {
    // The height is the font size in dp, e.g. 14 sp at font scale 1 gives 14 dp; an unspecified
    // font size falls back to the dot's own size.
    val lineHeight = with(LocalDensity.current) {
        if (style.fontSize.isSpecified) style.fontSize.toDp() else size.dp
    }
    Box(Modifier.height(lineHeight), contentAlignment = Alignment.Center) {
        Box(Modifier.size(size.dp).clip(CircleShape).background(color))
    }
}
