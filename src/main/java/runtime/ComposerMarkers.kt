package runtime

/** Composer.Empty under the name the compiled Java uses (as ComposerSentinels.EMPTY). */
object ComposerMarkers {
    @JvmField
    val EMPTY: Any? = ComposerSentinels.EMPTY
}
