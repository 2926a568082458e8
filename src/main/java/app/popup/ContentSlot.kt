/*
 * A callable slot that draws an image placeholder inside the caller's BoxScope. The two shared
 * instances differ only by kind, and every kind draws the same placeholder.
 */
package app.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.components.ImagePlaceholder

class ContentSlot(
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: BoxScope, state: Any?) {
        when (kind) {
            0 -> scope.ImagePlaceholder()
            else -> scope.ImagePlaceholder()
        }
    }

    companion object {
        val leadingSlot: ContentSlot = ContentSlot(0)
        val trailingSlot: ContentSlot = ContentSlot(1)
    }
}
