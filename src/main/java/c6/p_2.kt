package c6

/** R8's name for the image content's scope, of which the code reads the content description [b]. */
class p_2(val b: String?)
