package files

import java.io.File
import java.util.Locale

/** File helpers of the merged image code. */
object FileUtils {
    /** The size of [file] (a folder counts all it holds) as B, KB, MB or GB with two decimals. */
    @JvmStatic
    fun formatSize(file: File?): String {
        val bytes = file?.walkBottomUp()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
        if (bytes < 1024) return "${bytes}B"
        val units = arrayOf("KB", "MB", "GB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit])
    }

    /** Deletes [dir] and all it holds; true when it is gone. */
    @JvmStatic
    fun deleteDir(dir: File?): Boolean = dir == null || dir.deleteRecursively()
}
