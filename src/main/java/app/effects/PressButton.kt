// Part of the camera input page (PaymentScreen variant 0).
package app.effects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A box that runs onClick on tap; while loading, taps are ignored, but the content still shows and
 * the box adds no look of its own.
 */
@Composable
fun PressButton(onClick: () -> Unit, modifier: Modifier = Modifier, loading: Boolean = false, content: @Composable () -> Unit) {
    Box(modifier.clickable(enabled = !loading, onClick = onClick)) { content() }
}
