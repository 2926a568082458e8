package compress

import android.content.Context
import android.net.Uri
import app.image.CompressOptions
import app.image.compressImage
import java.io.File
import java.io.IOException

/** Compresses the image in [source] by [options] into a new JPEG file (app.image's compressor). */
@Suppress("UNUSED_PARAMETER")
suspend fun compressFile(options: CompressOptions, context: Context, source: File?): File {
    if (source == null) throw IOException("no image file to compress")
    return compressImage(Uri.fromFile(source)) {
        maxSide = options.maxSide
        quality = options.quality
    } ?: throw IOException("cannot read image $source")
}
