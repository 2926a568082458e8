// Stands in for Volley's ByteArrayPool and PoolingByteArrayOutputStream (com.android.volley.toolbox),
// which no registry here serves: byte buffers are kept for reuse up to a total size.
package pool

import java.io.ByteArrayOutputStream

/** Keeps released buffers, at most [sizeLimit] bytes in all; the oldest go first. */
class ByteArrayPool(private val sizeLimit: Int) {
    private val byLastUse = ArrayList<ByteArray>()
    private val bySize = ArrayList<ByteArray>()
    private var currentSize = 0

    /** A pooled buffer of at least [length] bytes, or a new one. */
    @Synchronized
    fun obtain(length: Int): ByteArray {
        for (i in bySize.indices) {
            val buf = bySize[i]
            if (buf.size >= length) {
                currentSize -= buf.size
                bySize.removeAt(i)
                byLastUse.remove(buf)
                return buf
            }
        }
        return ByteArray(length)
    }

    /** Gives [buf] back to the pool. */
    @Synchronized
    fun release(buf: ByteArray?) {
        if (buf == null || buf.size > sizeLimit) return
        byLastUse.add(buf)
        var pos = bySize.binarySearch(buf, compareBy { it.size })
        if (pos < 0) pos = -pos - 1
        bySize.add(pos, buf)
        currentSize += buf.size
        while (currentSize > sizeLimit) {
            val oldest = byLastUse.removeAt(0)
            bySize.remove(oldest)
            currentSize -= oldest.size
        }
    }
}

/** A byte stream whose buffer comes from [pool] and goes back to it on close. */
class PoolingOutputStream(private val pool: ByteArrayPool, size: Int) : ByteArrayOutputStream() {
    init {
        buf = pool.obtain(maxOf(size, 256))
    }

    override fun close() {
        pool.release(buf)
        buf = null
        super.close()
    }

    private fun expand(extra: Int) {
        if (count + extra <= buf.size) return
        val newBuf = pool.obtain((count + extra) * 2)
        System.arraycopy(buf, 0, newBuf, 0, count)
        pool.release(buf)
        buf = newBuf
    }

    @Synchronized
    override fun write(buffer: ByteArray, offset: Int, len: Int) {
        expand(len)
        super.write(buffer, offset, len)
    }

    @Synchronized
    override fun write(oneByte: Int) {
        expand(1)
        super.write(oneByte)
    }
}
