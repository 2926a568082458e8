package files

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** Okio's path of a java.io.File. */
object FileHelper {
    @JvmStatic
    fun toPath(file: File): Path = file.toOkioPath()
}
