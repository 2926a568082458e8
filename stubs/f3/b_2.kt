// Stands in for Coil's ExceptionCatchingSource (io.coil-kt.coil3), which no registry here serves: a
// source that keeps the exception a read throws (c) instead of passing it to BitmapFactory.
package f3

import okio.Buffer
import okio.ForwardingSource
import okio.Source

@Suppress("UNUSED_PARAMETER")
class b_2(delegate: Source, kind: Int) : ForwardingSource(delegate) {
    @JvmField
    var c: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        c = e
        throw e
    }
}
