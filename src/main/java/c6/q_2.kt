package c6

/** R8's name for a value handed to the image content ([a]). */
class q_2(val a: Any?)
