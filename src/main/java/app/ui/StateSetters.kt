package app.ui

import androidx.compose.runtime.MutableState

/** MutableState's setter in the form this package's files call it. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
