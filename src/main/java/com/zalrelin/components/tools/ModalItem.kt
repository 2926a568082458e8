/*
 * One entry of the modal stack. It holds the screen to show, a lookup key, a fixed cancelable
 * flag, a random per-instance id, and a visibility state that the dismiss path turns off before
 * removal.
 */
package com.zalrelin.components.tools

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import screens.BaseScreen

import java.util.UUID

class ModalItem(
    val key: String,
    val screen: BaseScreen,
) {
    /**
     * Always true; no constructor argument changes it.
     */
    val cancelable: Boolean = true
    /** The sheet's options: whether the user may dismiss it. */
    val options: Boolean get() = cancelable
    /**
     * Random per instance, and equals and hashCode both include it. Two ModalItems built from the
     * same key and screen therefore never compare equal; only the same object does.
     */
    val id: String = UUID.randomUUID().toString()
    /**
     * Starts hidden.
     */
    val visible: MutableState<Boolean> = mutableStateOf(false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModalItem) return false

        if (key != other.key) return false
        if (screen != other.screen) return false
        if (cancelable != other.cancelable) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + screen.hashCode()
        result = 31 * result + cancelable.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "CCModalItem(key=$key, screen=$screen, cancelable=$cancelable, id=$id)"
    }
}
