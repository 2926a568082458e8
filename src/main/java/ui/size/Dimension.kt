package ui.size

/** One side of a [Size]: a pixel count, or undefined. */
sealed interface Dimension {
    data class Pixels(val px: Int) : Dimension

    data object Undefined : Dimension
}

/** The undefined side. */
val UNDEFINED_DIMENSION: Dimension = Dimension.Undefined

/** Gives the [Size] to load an image at. */
fun interface SizeResolver {
    suspend fun resolveSize(): Size
}
