package M1

/** R8's name for the lambdas MultiParagraph passes to joinToString; d prints an item. */
object h_2 {
    @JvmField
    val d: (Any?) -> CharSequence = { it.toString() }
}
