package Z1

import androidx.compose.ui.unit.IntRect

/** IntRect.center, packed (x high, y low). */
fun IntRect.a(): Long = center.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
