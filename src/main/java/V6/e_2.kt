package V6

/** Stand-in for Ktor's RangeGrammar: a character from [a] to [b]. */
class e_2(@JvmField val a: Char, @JvmField val b: Char) : c_2()
