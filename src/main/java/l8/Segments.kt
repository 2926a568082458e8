@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l8

import kotlinx.io.Buffer
import kotlinx.io.Segment

/** R8's names for kotlinx.io's segment writes, as Ktor's writers use them. Buffer.writableSegment(minimumCapacity). */
fun Buffer.v(minimumCapacity: Int): Segment = writableSegment(minimumCapacity)

/** The segment's limit: where its unwritten room starts. */
var Segment.c: Int
    get() = limit
    set(value) {
        limit = value
    }

/** The segment's bytes. */
val Segment.a: ByteArray get() = dataAsByteArray(false)

/** Buffer.size, which a writer that fills a segment by hand moves on itself. */
var Buffer.c: Long
    get() = sizeMut
    set(value) {
        sizeMut = value
    }
