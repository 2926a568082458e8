@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.capture

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate

/** The vector that scroll capture's candidate search adds each scrollable node to (ScrollCapture.onScrollCaptureSearch). */
typealias CandidateCollector = MutableVector<ScrollCaptureCandidate>
