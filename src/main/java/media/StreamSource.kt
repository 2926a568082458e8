package media

import java.io.InputStream
import okio.BufferedSource

/** R8's merged InputStream adapters; kind 1 reads an Okio BufferedSource (BufferedSource.inputStream()). */
@Suppress("UNUSED_PARAMETER")
fun StreamSource(kind: Int, source: BufferedSource): InputStream = source.inputStream()
