package A4

/**
 * Stand-in for Ktor's internal GrammarRegex: regex text [a] and the number of groups [b] it adds. The
 * grouped form wraps the text in a group and counts it.
 */
class d_2(@JvmField val a: String, @JvmField val b: Int) {
    /** [defaults] is R8's mask for the defaults (no groups, not grouped). */
    @Suppress("UNUSED_PARAMETER")
    constructor(text: String, groups: Int, defaults: Int) : this(text, groups)

    constructor(groups: Int, text: String, grouped: Boolean) :
        this(if (grouped) "($text)" else text, if (grouped) groups + 1 else groups)
}
