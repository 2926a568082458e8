package utils

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies the content at [uri] into a new file in the cache folder; null when it cannot be opened. */
fun copyUriToFile(context: Context, uri: Uri): File? =
    context.contentResolver.openInputStream(uri)?.use { input ->
        File.createTempFile("copy-", ".tmp", context.cacheDir).also { file ->
            file.outputStream().use { input.copyTo(it) }
        }
    }
