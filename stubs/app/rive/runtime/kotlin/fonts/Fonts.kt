// Stand-in for the Rive runtime's Fonts (app.rive:rive-android), which no registry here serves.
package app.rive.runtime.kotlin.fonts

class Fonts {
    /** A font: its file name and weight. */
    data class Font(val name: String, val weight: Int = 400)
}
