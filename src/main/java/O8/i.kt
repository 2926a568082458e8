package O8

/**
 * R8's merged one-argument lambda; [kind] picks the body. Kind 23 is the colour-thief image's
 * callback, whose body is not in the first commit: it does nothing.
 */
class i(val kind: Int) : J7.c_2<Any?, Any?> {
    override fun i(value: Any?): Any? = Unit
}
