// Stands in for Coil's ExifInterfaceInputStream (io.coil-kt.coil3), which no registry here serves: it
// reports a large available() so that ExifInterface reads the stream through instead of stopping.
package f3

import java.io.InputStream

@Suppress("UNUSED_PARAMETER")
class i(private val delegate: InputStream, kind: Int) : InputStream() {
    override fun read(): Int = delegate.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = 1 shl 30

    override fun close() = delegate.close()
}
