/*
 * Volley's byte-array pool and pooling stream under short names, with obtain and release wrappers.
 */
package pool

typealias ByteArrayPool = com.android.volley.toolbox.ByteArrayPool
typealias PoolingOutputStream = com.android.volley.toolbox.PoolingByteArrayOutputStream

fun ByteArrayPool.obtain(length: Int): ByteArray = getBuf(length)

fun ByteArrayPool.release(buf: ByteArray?) = returnBuf(buf)
