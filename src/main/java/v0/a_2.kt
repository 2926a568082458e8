package v0

/** Bridge for the R8 name of Compose's throwIllegalArgumentException. */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
