package n6

import android.net.Uri
import app.camera.PreviewController

// R8 names of the camera page's capture types: e_2 is the preview controller, k_2 a capture's
// outcome, j_2 a saved image (a = its uri), i(error) a failed capture.
typealias e_2 = PreviewController

sealed class k_2

class j_2(val a: Uri?) : k_2()

class CaptureFailure(val error: Throwable) : k_2()

fun i(error: Throwable): k_2 = CaptureFailure(error)
