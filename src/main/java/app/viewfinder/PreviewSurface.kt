// The camera input page's piece (PaymentScreen variant 0, issue 11 completes it): declared so that
// PaymentScreen compiles.
package app.viewfinder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.camera.PreviewController

@Composable
fun PreviewSurface(modifier: Modifier, controller: PreviewController, content: () -> Unit) {
    Box(modifier)
}
