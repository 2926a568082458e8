/*
 * Draws a coloured box that centres its content and takes taps over its whole area.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A button: [content] centred on [color]; a tap runs [onClick]. */
@Composable
fun CCButton(onClick: () -> Unit, color: Color, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // background comes before clickable, so the press ripple draws over the colour and the tap
    // area is the coloured box.
    Box(modifier.background(color).clickable(onClick = onClick), contentAlignment = Alignment.Center) { content() }
}
