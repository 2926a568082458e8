package u8

/** R8's name for kotlinx.serialization.json's string printing helpers. */
object C_2 {
    /** printQuoted: appends value in double quotes, escaping quotes, backslashes and control characters. */
    @JvmStatic
    fun a(value: String, builder: StringBuilder) {
        builder.append('"')
        for (ch in value) {
            when {
                ch == '"' -> builder.append("\\\"")
                ch == '\\' -> builder.append("\\\\")
                ch == '\n' -> builder.append("\\n")
                ch == '\r' -> builder.append("\\r")
                ch == '\t' -> builder.append("\\t")
                ch < ' ' -> builder.append("\\u").append("%04x".format(ch.code))
                else -> builder.append(ch)
            }
        }
        builder.append('"')
    }
}
