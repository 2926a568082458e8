package e6

/** R8's name for a successful image result; [a] is its image. */
class l_2(val a: Any?)
