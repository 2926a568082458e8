package Z1

/** R8's name for a packed size value, [a]. */
class l_2(val a: Long)
