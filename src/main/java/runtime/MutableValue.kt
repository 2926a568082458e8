package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A Compose MutableState under the name Java callers use. */
class MutableValue(state: MutableState<Any?>) : MutableState<Any?> by state

object RuntimeHelpers {
    @JvmStatic
    fun stateOf(value: Any?): MutableValue = MutableValue(mutableStateOf(value))
}
