// Stands in for the Haze library (dev.chrisbanes.haze), which no registry here serves: the state
// that links a blurred area to its source. Here the areas are drawn as tinted, unblurred bars.
package dev.chrisbanes.haze

class HazeState {
    /** The tint last drawn over the content, by the areas that share this state. */
    var tint: androidx.compose.ui.graphics.Color? = null
}
