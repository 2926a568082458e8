package ui.size

/**
 * A [SizeResolver] that does no real calculation and simply returns a fixed [Size].
 */
internal data class RealSizeResolver(
    private val size: Size
) : SizeResolver {

    /**
     * Returns at once without suspending; equality follows the held size, as a data class.
     */
    override suspend fun resolveSize() = size
}
