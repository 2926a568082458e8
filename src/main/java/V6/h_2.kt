package V6

/** Stand-in for Ktor's StringGrammar: literal text [a]. */
class h_2(@JvmField val a: String) : c_2()
