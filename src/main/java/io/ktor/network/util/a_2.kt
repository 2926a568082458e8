package io.ktor.network.util

/** R8's name for Ktor network's pools; a is DefaultByteBufferPool. */
object a_2 {
    @JvmField
    val a = r7.b_2(DefaultByteBufferPool)
}
