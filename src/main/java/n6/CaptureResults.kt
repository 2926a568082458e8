package n6

import android.net.Uri

// The camera page's capture outcomes: a saved image (with its uri) or a failed capture.

sealed class CaptureOutcome

class ImageSaved(val savedUri: Uri?) : CaptureOutcome()

class CaptureFailure(val error: Throwable) : CaptureOutcome()
