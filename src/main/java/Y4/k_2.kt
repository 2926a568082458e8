package Y4

/** R8's name for the colour thief's palette: the colours (ARGB) of its three columns. */
class k_2(val c: List<Int>, val d: List<Int>, val e: List<Int>)
