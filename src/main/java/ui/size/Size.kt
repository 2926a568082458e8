package ui.size

/**
 * Holds a width and a height.
 */
data class Size internal constructor(
    val width: Dimension,
    val height: Dimension
) {

    /**
     * The constructor is internal, so outside code cannot build arbitrary sizes directly.
     */
    companion object {

        /** A [Size] object that is not defined. */
        val UNDEFINED = Size(UNDEFINED_DIMENSION, UNDEFINED_DIMENSION)
    }

}
