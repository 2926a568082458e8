package z

/** R8's name for a holder of one value, [k]. */
class s_2(val k: Any?)
