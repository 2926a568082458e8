// Stands in for the Haze library (dev.chrisbanes.haze), which no registry here serves: the state
// that links a blurred area to its source, and the modifier that marks the source. Here the areas are
// drawn as tinted, unblurred bars, and the source is left as it is.
package dev.chrisbanes.haze

class HazeState {
    /** The tint last drawn over the content, by the areas that share this state. */
    var tint: androidx.compose.ui.graphics.Color? = null
}

/**
 * Marks its content as the source that the areas sharing [state] blur. This stand-in draws no blur,
 * so the content is left as it is.
 */
data class HazeSourceElement(val state: HazeState) : androidx.compose.ui.Modifier.Element
