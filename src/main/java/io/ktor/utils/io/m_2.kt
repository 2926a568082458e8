package io.ktor.utils.io

/** R8's name for Ktor's ByteWriteChannel. */
typealias m_2 = ByteWriteChannel
