package runtime

import androidx.compose.runtime.Composer

// The compiled premium button contents name the Compose runtime through these wrappers.
typealias RuntimeComposer = Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocals() = currentCompositionLocalMap

/** Ends the current node (true) or replace group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

object ComposerSentinels {
    /** Composer.Empty, what rememberedValue returns before anything was remembered. */
    @JvmField
    val EMPTY: Any? = Composer.Empty
}

/** Updater.set on the layout node the composer is emitting. */
object NodeUpdater {
    @Suppress("UNCHECKED_CAST")
    fun set(setter: Function2<*, *, *>, composer: Composer?, value: Any?) = R0.b_2.v(setter as Function2<Any?, Any?, Unit>, composer!!, value)
}
