/*
 * Holds the camera preview's surface request as Compose state, which is null until one arrives.
 */
package app.screen

import androidx.compose.runtime.mutableStateOf
import app.camera.PreviewSurfaceRequest

class CameraScreenState {
    val surfaceRequest = mutableStateOf<PreviewSurfaceRequest?>(null)
}
