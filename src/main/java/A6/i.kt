package A6

/**
 * R8's merged one-argument lambda; [kind] picks the body and [captured] is what it closes over.
 * Kinds 18 and 23 fill the lazy lists of the premium scaffold's kinds 3 and 5; their bodies are
 * not in the first commit, so the lists stay empty.
 */
class i(val kind: Int, val captured: Any?) : J7.c_2<Any?, Any?> {
    override fun i(value: Any?): Any? = Unit
}
