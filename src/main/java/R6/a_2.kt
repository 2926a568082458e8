package R6

/** R8's name for Ktor's URL codec tables (internal there) and its percent-encoding of one byte. */
object a_2 {
    /** URL_ALPHABET: letters and digits. */
    val a: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9')).map { it.code.toByte() }.toSet()

    /** OAUTH_SYMBOLS. */
    val c: Set<Byte> = listOf('-', '.', '_', '~').map { it.code.toByte() }.toSet()

    /** Byte.percentEncode(): "%" and two upper-case hex digits. */
    @JvmStatic
    fun g(value: Byte): String = "%" + "%02X".format(value.toInt() and 0xff)
}
