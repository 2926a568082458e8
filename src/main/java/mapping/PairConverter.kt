package mapping

/** Turns a pair into the list of its two values. */
object PairConverter {
    fun convert(pair: Pair<*, *>): List<Any?> = pair.toList()
}
