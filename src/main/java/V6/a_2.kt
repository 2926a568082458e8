package V6

/** Stand-in for Ktor's SimpleGrammar (at least one of [a]). */
class a_2(@JvmField val a: c_2) : c_2()
