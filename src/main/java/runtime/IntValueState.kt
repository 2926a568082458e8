package runtime

import androidx.compose.runtime.MutableIntState

/** A Compose MutableIntState under the name Java callers use. */
class IntValueState(state: MutableIntState) : MutableIntState by state
