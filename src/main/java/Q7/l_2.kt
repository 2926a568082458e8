package Q7

/** R8's name for the stdlib's sequence-builder iterator (what iterator { } returns). */
typealias l_2 = Iterator<Any?>
