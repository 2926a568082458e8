package io.ktor.utils.io

/** R8's name for Ktor's ByteReadChannel. */
typealias m_2 = ByteReadChannel
