package A0

import androidx.compose.foundation.gestures.Orientation

/** Stand-in for Compose's internal lazy measured item: orientation [e] and g() its packed size. */
abstract class F_2(@JvmField val e: Orientation) {
    abstract fun g(): Long
}
