package S1

/** R8's name for Compose's throwIllegalArgumentException(message). */
object a_2 {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}
