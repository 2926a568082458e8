package r7

import io.ktor.utils.io.pool.ByteBufferPool
import io.ktor.utils.io.pool.ObjectPool
import java.nio.ByteBuffer

/** R8's name for Ktor's ByteBuffer pool; x borrows a buffer and M gives it back. */
class b_2(private val pool: ObjectPool<ByteBuffer>) : ObjectPool<ByteBuffer> by pool {
    /** ByteBufferPool(capacity, bufferSize); the last argument is R8's kind of the merged pool class. */
    constructor(capacity: Int, bufferSize: Int, kind: Int) : this(ByteBufferPool(capacity, bufferSize))

    fun x(): ByteBuffer = borrow()

    fun M(buffer: ByteBuffer) = recycle(buffer)
}
