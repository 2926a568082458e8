package V6

/** Stand-in for Ktor's ComplexGrammar: a() lists its parts. */
abstract class b_2(private val grammars: List<c_2>) : c_2() {
    fun a(): List<c_2> = grammars
}
