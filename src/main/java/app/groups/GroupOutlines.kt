package app.groups

import androidx.compose.runtime.Composer

/** Closes the current replace group, opens the next one and returns its remembered value. */
object GroupOutlines {
    @JvmStatic
    fun switchGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
