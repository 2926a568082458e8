package V6

/** Stand-in for Ktor's OrGrammar: one of its parts. */
class d_2(grammars: List<c_2>) : b_2(grammars)
