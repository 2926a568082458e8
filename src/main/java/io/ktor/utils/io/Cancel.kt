package io.ktor.utils.io

/** ByteReadChannel.cancel(cause) under R8's name. */
fun ByteReadChannel.a(cause: Throwable?) = cancel(cause)
