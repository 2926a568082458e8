package b2

/** R8's name for the stdlib's joinToString; [defaults] is R8's mask (separator ", ", no prefix/postfix/limit). */
object a_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(items: Iterable<*>, separator: CharSequence?, transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator ?: ", ", transform = transform)
}
