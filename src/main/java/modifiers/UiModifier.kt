package modifiers

import androidx.compose.ui.Modifier

/** A Compose Modifier under the name the compiled Java uses. */
class UiModifier(modifier: Modifier) : Modifier by modifier

/** Modifier (its companion, the empty modifier) under the name the compiled Java uses. */
object ModifierCompanion {
    @JvmField
    val INSTANCE = UiModifier(Modifier)
}
