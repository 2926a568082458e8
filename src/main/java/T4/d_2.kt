package T4

/** R8's name for a float target: a(value) hands the value to its receiver. */
class d_2(private val receiver: (Float) -> Unit) {
    fun a(value: Float) = receiver(value)
}
