package l8

import kotlinx.io.Buffer

/** R8's name for kotlinx.io.Buffer. */
typealias a_2 = Buffer

/** Buffer.writeShort(value). */
fun Buffer.L(value: Short) = writeShort(value)

/** Buffer.writeByte(value). */
fun Buffer.J(value: Byte) = writeByte(value)
