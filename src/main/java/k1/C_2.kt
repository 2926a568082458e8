package k1

/** R8's name for Compose graphics' Matrix: its values [a]; C_2.a() gives identity values. */
class C_2(@JvmField val a: FloatArray) {
    companion object {
        @JvmStatic
        fun a(): FloatArray = androidx.compose.ui.graphics.Matrix().values
    }
}
