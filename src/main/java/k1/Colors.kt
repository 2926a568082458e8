package k1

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
