@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("Candidates")

package androidx.compose.ui.scrollcapture

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/** ScrollCaptureCandidate (private in the library) for code outside it. */
internal fun ScrollCaptureCandidate(
    node: SemanticsNode,
    depth: Int,
    viewportBoundsInWindow: IntRect,
    coordinates: LayoutCoordinates
): ScrollCaptureCandidate =
    Class.forName("androidx.compose.ui.scrollcapture.ScrollCaptureCandidate")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(node, depth, viewportBoundsInWindow, coordinates) as ScrollCaptureCandidate
