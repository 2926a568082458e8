// The camera input page's piece (PaymentScreen variant 0, issue 11 completes it): declared so that
// PaymentScreen compiles.
package app.capture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.camera.PreviewController

@Composable
fun rememberPreviewController(): PreviewController = remember { PreviewController() }
