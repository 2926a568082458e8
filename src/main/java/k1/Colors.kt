package k1

import androidx.compose.ui.graphics.Color

/**
 * R8's name for Compose graphics' Color: the box of a packed colour value [a], and, in its
 * companion, the colours c (White), d (Black), h (Transparent, packed) and Color.copy(alpha).
 */
class p_2(val a: Long) {
    companion object {
        val c = Color.White
        val d = Color.Black
        val h: Long = Color.Transparent.value.toLong()

        /** Color.Black, packed, for k1.O_2. */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmStatic
        fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

        /** The box of a Compose Color. */
        operator fun invoke(color: Color): p_2 = p_2(color.value.toLong())

        /** Color equality on a packed colour and a Color. */
        @JvmStatic
        fun c(first: Long, second: Color): Boolean = first == second.value.toLong()

        /** Color equality on packed colours. */
        @JvmStatic
        fun c(first: Long, second: Long): Boolean = first == second
    }
}

/**
 * Compose colours under the names R8 gave them, for Java callers, which cannot reach Compose's
 * value-class API: Color.black is Color.Black's packed value.
 */
object Color {
    @JvmField
    val black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}

/** A solid-colour brush made from a packed colour value. */
class SolidColor(value: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(value.toULong()))
}
