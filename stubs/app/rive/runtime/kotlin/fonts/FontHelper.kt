// Stand-in for the Rive runtime's FontHelper (app.rive:rive-android), which no registry here serves:
// it finds font files in the system font folder.
package app.rive.runtime.kotlin.fonts

import java.io.File

class FontHelper {
    companion object {
        private const val SYSTEM_FONTS = "/system/fonts"

        /** The system font file with this name, or null if there is none. */
        fun a(name: String): File? = File(SYSTEM_FONTS, name).takeIf { it.isFile }

        /** A font-map entry as "family: font". */
        fun b(entry: Map.Entry<*, *>): String = "${entry.key}: ${entry.value}"

        /** Whether font's file is in the folder at path. */
        fun c(font: Fonts.Font, path: String): Boolean = File(path, font.name).isFile

        /** Whether a font-map entry names family and its font file is in the folder at path. */
        fun d(path: String, family: String, entry: Map.Entry<*, *>): Boolean =
            entry.key == family && File(path, entry.value.toString()).isFile
    }
}
