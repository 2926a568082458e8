/*
 * Creates one camera controller for the composition and binds its preview and image capture to the
 * current lifecycle owner; capture callbacks run on the main thread.
 */
package app.capture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.PreviewController

/** A camera controller bound to this composition's lifecycle owner. */
@Composable
fun rememberPreviewController(): PreviewController {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps the same controller, and its use cases, across recompositions.
    val controller = remember { PreviewController(ContextCompat.getMainExecutor(context)) }
    // Keyed on the controller, so binding runs once for it; bind waits on the camera provider's
    // future.
    LaunchedEffect(controller) { controller.bind(context, lifecycleOwner) }
    return controller
}
