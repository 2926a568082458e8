package io.ktor.utils.io

/** R8's name for Ktor's ByteReadChannel. */
typealias p_2 = ByteReadChannel
